/*
 * The playback phases that the player host's listener publishes and the overlay reads.
 */
package app.playback

/**
 * What the player overlay shows under its controls: a spinner while LOADING, the retry prompt on
 * ERROR, nothing while PLAYING or STOPPED.
 */
enum class PlaybackStatus {
    LOADING,
    PLAYING,
    STOPPED,
    ERROR,
}

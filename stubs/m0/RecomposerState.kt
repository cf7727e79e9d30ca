// Stand-in for compose runtime's Recomposer.State (ac.runtime, outside code that can't be had here).
package m0

/** The life states of a recomposer, in their real order. */
enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}

// Stand-in for Media3 session's idle state under a merged (R8) name (Media3 1.4.0 is not served).
package app.billing

class AudioSession {
    @JvmField
    var isTimedOut = false
}

/** What a session's player holds: the current session. */
class AudioState(@JvmField var current: Any?)

// Stand-in for Koin's Logger under its shrunk name and members; it is a real Koin Logger.
package ii

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/** A Koin logger: [b] is its level, [z0] tells whether a level is logged, [B0] and [s0] log a message. */
abstract class l1_2(level: Level) : Logger(level) {

    var b: Level
        get() = level
        set(value) {
            level = value
        }

    fun z0(level: Level): Boolean = isAt(level)

    fun B0(level: Level, message: String) {
        display(level, message)
    }

    fun s0(level: Level, message: String) {
        log(level, message)
    }
}

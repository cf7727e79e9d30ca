// Kermit's Logger under a renamed name, its severities given as Android log priorities (2 verbose ... 5 warn
// ... 7 assert); the real Kermit logs.
package logging

import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

class Logger(@JvmField val config: LoggerConfig, @JvmField val tag: String) {
    private val logger = co.touchlab.kermit.Logger(config, tag)

    fun processLog(priority: Int, tag: String, throwable: Throwable?, message: String) =
        logger.processLog(Severity.entries[(priority - 2).coerceIn(0, Severity.entries.size - 1)], tag, throwable, message)

    companion object {
        /** Kermit's default logger. */
        @JvmField
        val base: co.touchlab.kermit.Logger = co.touchlab.kermit.Logger
    }
}

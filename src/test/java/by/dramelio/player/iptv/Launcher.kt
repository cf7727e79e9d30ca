package by.dramelio.player.iptv

import appconfig.AppConfig
import by.dramelio.player.iptv.feature.toggle.items.Advertisement
import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric and prints what it shows. Not a test (surefire skips the name):
 *     mvn -B -q test-compile exec:exec@launch -Dlauncher.script="..."
 * The script is a list of steps separated by ';' (see [step]).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        ShadowLooper.idleMainLooper()
        println("app: ${app.javaClass.name}")
        println("feature advertisement: ${AppConfig.featureToggleRegistry.getFeature(Advertisement::class)}")
        System.getProperty("launcher.script").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step(it) }
    }

    /** One step: `wait MS` lets the main looper run for MS milliseconds. */
    private fun step(command: String) {
        val word = command.substringBefore(' ')
        val rest = command.substringAfter(' ', "").trim()
        println("> $command")
        when (word) {
            "wait" -> ShadowLooper.idleMainLooper(rest.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
            else -> throw IllegalArgumentException("Unknown step: $command")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(Launcher::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

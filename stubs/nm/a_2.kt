// Stand-in for Koin's KoinApplication under its shrunk name; delegates to the real one.
package nm

import org.koin.core.KoinApplication

/** A Koin application: its container [a] and whether definitions may be overridden ([b]). */
class a_2(@JvmField val application: KoinApplication) {

    @JvmField
    val a = Koin(application.koin)

    var b: Boolean = true
        set(value) {
            field = value
            application.allowOverride(value)
        }
}

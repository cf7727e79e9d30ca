// Stand-in for androidx.core's WindowInsetsCompat under the app's names; delegates to the real one.
package insets

import androidx.core.view.WindowInsetsCompat

/** Window insets: [topInset] is the system window top inset; [impl] tells whether they are consumed. */
class InsetsState(@JvmField val compat: WindowInsetsCompat) {

    @JvmField
    val impl = Impl(compat)

    fun topInset(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top

    override fun equals(other: Any?): Boolean = other is InsetsState && other.compat == compat

    override fun hashCode(): Int = compat.hashCode()

    class Impl(private val compat: WindowInsetsCompat) {

        fun isConsumed(): Boolean = compat.isConsumed
    }
}

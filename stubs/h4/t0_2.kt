// Stand-in for androidx.lifecycle's ViewModelStore under its shrunk name: the real one (lifecycle 2.6.1), with clear() as [a].
package h4

import androidx.lifecycle.ViewModelStore

open class t0_2 : ViewModelStore() {
    /** clear(): clears and drops every view model kept here. */
    fun a() = clear()
}

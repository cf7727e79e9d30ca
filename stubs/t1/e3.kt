// Stand-in for a compose ui holder under a shrunk name (ac.ui.platform): the composition-local values [a] a content is given.
package t1

import androidx.compose.runtime.ProvidedValue

class e3(@JvmField val a: Array<ProvidedValue<*>>)

// Stand-in for compose's merged DisposableEffectResult (ac.foundation.lazy.layout, outside code that can't be had here).
package c0

/** The result of a DisposableEffect body: what to dispose ([a]) and how ([b]). */
class n_2(@JvmField val a: Any?, @JvmField val b: Int)

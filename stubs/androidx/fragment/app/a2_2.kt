// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation and FragmentTransition under their shrunk (R8) names (a2_2, p1_2): the app shows no fragments, so no transition runs.
package androidx.fragment.app

/** An operation on fragment [c]. */
class a2_2(@JvmField val c: TransitionFragment)

/** The fragment's side of a shared-element transition. */
interface TransitionFragment {
    fun getEnterTransitionCallback(): Any?
}

/** FragmentTransition: [a] is the platform transition implementation. */
object p1_2 {
    /**
     * A bare object, not a working transition implementation.
     */
    @JvmField
    val a: Any = Any()
}

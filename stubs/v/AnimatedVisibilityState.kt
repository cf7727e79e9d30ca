// Stand-in for compose animation's AnimatedContentTransitionScopeImpl under a renamed name (ac.animation): the target size of each
// content shown, by its target state.
package v

class AnimatedVisibilityState {
    /** targetSizeMap */
    val targetMap: MutableMap<Any?, Any?> = LinkedHashMap()
}

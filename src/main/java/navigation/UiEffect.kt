package navigation

import destinations.ImmutableLists

/**
 * An item of the bottom bar: the [screen] a tap opens, its [icon] (a drawable) and its [label]
 * (a string).
 */
abstract class UiEffect(
    val screen: ImmutableLists,
    val icon: Int,
    val label: Int,
)

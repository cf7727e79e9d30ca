package navigation

import destinations.AppRoute

/**
 * An item of the bottom bar: the [screen] a tap opens, its [icon] (a drawable) and its [label]
 * (a string).
 */
abstract class BottomBarItem(
    val screen: AppRoute,
    val icon: Int,
    val label: Int,
)

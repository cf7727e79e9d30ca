package navigation

import destinations.ImmutableLists

/** A bottom-bar destination: the screen it opens, its icon drawable and its label string. */
interface UiEffect {
    val screen: ImmutableLists
    val icon: Int
    val label: Int
}

// Stand-in for navigation-compose's animated ComposeNavigator.Destination under a shrunk name (outside code that can't be had here):
// its content [C] (a composable of the animated scope and the back stack entry).
package e7

import androidx.compose.runtime.internal.ComposableLambda

class h_2(@JvmField val C: ComposableLambda) : d7.NavDestination(null)

// Stand-in for navigation-compose's ComposeNavigator.Destination under a shrunk name (outside code that can't be had here): its content [D]
// (a composable of the back stack entry).
package e7

import androidx.compose.runtime.internal.ComposableLambda

class o_2(@JvmField val D: ComposableLambda) : d7.NavDestination(null)

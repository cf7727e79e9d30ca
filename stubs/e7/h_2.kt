// Stand-in for navigation-compose's animated ComposeNavigator.Destination under a shrunk name (outside code that can't be had here):
// its content [C] (a composable of the animated scope and the back stack entry).
package e7

class h_2(@JvmField val C: u0.a_2) : d7.NavDestination(null)

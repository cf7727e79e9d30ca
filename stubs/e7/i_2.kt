// navigation-compose's ComposeNavigator under a shrunk name: the navigation stand-in's one.
package e7

typealias i_2 = app.navcompose.NavigatorHolder

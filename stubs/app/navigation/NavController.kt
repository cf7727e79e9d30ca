// Stand-in: the name app.navigation.NavController for the nav controller under its shrunk name (f0_2).
package app.navigation

typealias NavController = f0_2

// androidx.navigation's NavDestination under a renamed package (the real navigation-common 2.7.7).
package app.navigation

typealias NavDestination = androidx.navigation.NavDestination

// androidx.navigation's NavBackStackEntry under a renamed package (the real navigation-common 2.7.7).
package app.navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

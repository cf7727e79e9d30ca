// Stand-in: androidx.navigation's NavOptionsBuilder (real, navigation-common 2.7.7) under its shrunk name.
package androidx.navigation

typealias b_2 = NavOptionsBuilder

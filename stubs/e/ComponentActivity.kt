// Stand-in: the R8 name e.ComponentActivity for androidx.activity.ComponentActivity (androidx.activity, served).
package e

typealias ComponentActivity = androidx.activity.ComponentActivity

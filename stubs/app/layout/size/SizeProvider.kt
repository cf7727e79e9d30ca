// Stand-in for Coil's size resolver as the app's copy calls it: the size for given constraints.
package app.layout.size

import m2.Constraints

internal interface SizeProvider {
    fun size(constraints: Constraints): Size
}


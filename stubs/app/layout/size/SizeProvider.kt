// Stand-in for Coil's size resolver as the app's copy calls it: the size for given constraints.
package app.layout.size

import cb.SizeConstraints

internal interface SizeProvider {
    fun size(constraints: SizeConstraints): Size
}


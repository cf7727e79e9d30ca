// Stand-in for Coil's SizeResolver interface under a renamed name: the size to load at, once known.
package app.layout.size

import app.size.Continuation

interface SizeFlowProvider {
    fun observeSize(continuation: Continuation): Any?
}

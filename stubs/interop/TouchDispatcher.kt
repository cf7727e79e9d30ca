// Stand-in for Compose ui's PointerInteropFilter dispatch state under a renamed name (ac.ui.viewinterop):
// 1 unknown, 2 dispatching to the view, 3 not dispatching.
package interop

class TouchDispatcher {
    @JvmField
    var state = 1
}

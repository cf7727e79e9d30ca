// Stand-in for compose ui's ToggleableState (ac.ui.state, outside code that can't be had here).
package z1

enum class ToggleableState {
    On,
    Off,
    Indeterminate,
}

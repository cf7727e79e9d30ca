// Stand-in for compose ui's ToggleableState (ac.ui.state, outside code that can't be had here).
package z1

enum class a_2 {
    On,
    Off,
    Indeterminate,
}

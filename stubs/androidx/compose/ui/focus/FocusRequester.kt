// Stand-in for Jetpack Compose's FocusRequester (a renderer the project cannot run): a request is kept as the focus.
package androidx.compose.ui.focus

class FocusRequester {
    var focused = false
        private set

    fun requestFocus() {
        focused = true
    }
}

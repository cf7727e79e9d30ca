// Stand-in for Jetpack Compose's FocusRequester (a renderer the project cannot run): no field takes focus here, so a request moves nothing.
package androidx.compose.ui.focus

class FocusRequester {
    fun requestFocus() {
    }
}

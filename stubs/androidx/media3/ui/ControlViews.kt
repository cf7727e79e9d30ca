// Stand-ins for Media3 UI's control view parts under shortened (R8) names (Media3 1.4.0 is not
// served): a_2 shows or hides its controls, j_2 updates its progress.
package androidx.media3.ui

abstract class a_2 {
    abstract fun d(visible: Boolean)
}

abstract class j_2 {
    abstract fun o()
}

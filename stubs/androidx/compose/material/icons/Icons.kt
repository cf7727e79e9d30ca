// Stand-in for Jetpack Compose's material icons (a renderer the project cannot run): icons known by their names.
package androidx.compose.material.icons

object Icons {
    object Filled

    /** Icons.Default is Icons.Filled. */
    val Default = Filled
}

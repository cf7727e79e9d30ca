// Stand-in for Jetpack Compose's material icons (a renderer the project cannot run): icons known by their names.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons hold a name, not Compose's vector paths.
 */
val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("ArrowBack")

val Icons.Filled.Edit: ImageVector get() = ImageVector("Edit")

val Icons.Filled.Close: ImageVector get() = ImageVector("Close")

val Icons.Filled.Search: ImageVector get() = ImageVector("Search")

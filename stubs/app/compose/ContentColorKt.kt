// Stand-in for material3's ContentColorKt (the holder of LocalContentColor) in a renamed package: the local compiled layouts read before
// they build their modifier.
package app.compose

object ContentColorKt {
    @JvmField
    val LocalContentColor = app.ui.scaffold.ContentColorLocal.local
}

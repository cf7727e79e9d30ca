// Stand-in for a compose ui holder of a composition local under a shrunk name: LocalContentColor, which compiled layouts read before
// they build their modifier.
package app.compose

object u1 {
    @JvmField
    val a = app.ui.scaffold.ContentColorLocal.local
}

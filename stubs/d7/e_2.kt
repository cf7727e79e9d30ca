// Stand-in for androidx.navigation's navArgument() under its shrunk name; the real NavArgumentBuilder (navigation-common 2.7.7) does the work.
package d7

import androidx.navigation.NavArgumentBuilder

object e_2 {

    /** navArgument(name) { builder }: the named argument [builder] describes. */
    @JvmStatic
    fun h(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())
}

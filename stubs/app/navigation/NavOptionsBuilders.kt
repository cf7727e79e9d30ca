// Stand-in for androidx.navigation's navOptions(builder) (NavOptionsBuilderKt) under a renamed name: the
// real NavOptions the shrunk builder (i0_2) sets.
package app.navigation

import androidx.navigation.NavOptions

object NavOptionsBuilders {
    @JvmStatic
    fun navOptions(builder: (i0_2) -> Any?): NavOptions = i0_2().also { builder(it) }.build()
}

// Stand-in for AndroidX MediaRouter's MediaRouteSelector under a renamed name: control categories
// and the bundle they are kept in.
package app.cues

import android.os.Bundle

class CategorySelector(@JvmField val categories: List<String>, @JvmField val bundle: Bundle?) {
    companion object {
        @JvmField
        val EMPTY = CategorySelector(emptyList(), null)
    }
}

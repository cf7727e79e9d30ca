// Stand-in for okio's resource file system filter under a renamed name: class files are not resources.
package xf

import okio.Path

object PathFilters {
    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}

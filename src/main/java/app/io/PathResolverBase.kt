/*
 * Joins a child path onto a parent directory unless the child already has a root prefix, in which
 * case the child File is returned unchanged.
 */
package app.io

import playlist.source.ByteStreamBase
import java.io.File
import text.StringUtils

abstract class PathResolverBase : ByteStreamBase() {

    companion object {
        @JvmStatic
        fun resolve(parent: File, child: String): File {
            val child = File(child)
            val path = child.path
            val sep = File.separatorChar
            val first = StringUtils.indexOf(path, sep, 0, false, 4)
            // Length of the root prefix; a positive value means the path is already rooted.
            val prefix = if (first == 0) {
                // Two leading separators mark a share-style root: the prefix runs through the
                // fourth separator, or covers the whole path if there is no fourth one.
                if (path.length > 1 && path.get(1) == sep) {
                    val third = StringUtils.indexOf(path, sep, 2, false, 4)
                    if (third >= 0) {
                        val fourth = StringUtils.indexOf(path, sep, third + 1, false, 4)
                        if (fourth >= 0) fourth + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (first > 0 && path.get(first - 1) == ':') {
                first + 1
            } else if (first == -1 && StringUtils.containsChar(path, ':')) {
                path.length
            } else {
                0
            }
            return if (prefix > 0) {
                child
            } else {
                val path = parent.toString()
                // A separator is inserted only for a non-empty parent that lacks a trailing one.
                // For example, parent "a" and child "b" give "a/b" where '/' is the separator.
                if (path.isNotEmpty() && !path.endsWith(sep)) {
                    File(path + sep + child)
                } else {
                    File(path + child)
                }
            }
        }
    }
}

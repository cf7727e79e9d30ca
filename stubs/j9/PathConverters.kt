// Okio's File.toOkioPath under a renamed name (the real okio).
package j9

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathConverters {
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()
}

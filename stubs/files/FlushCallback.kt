// Stand-in for a file download callback under a renamed name: told when the file is ready.
package files

import java.io.File

fun interface FlushCallback {
    fun onFileAvailable(file: File)
}

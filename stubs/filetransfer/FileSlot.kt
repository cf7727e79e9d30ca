// Stand-ins for a downloaded file's slot and owner under renamed names: the file, who asked for it, and what runs once it is there.
package filetransfer

import java.io.File

class FileOwner(@JvmField val name: String)

class FileSlot {
    @JvmField
    var owner: FileOwner? = null

    @JvmField
    var file: File? = null

    @JvmField
    var onReady: Runnable? = null
}

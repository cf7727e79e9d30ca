// androidx.exifinterface's ExifInterface under a renamed name: the orientation tag and rotation read from a stream (the real library).
package d4

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifMetadata(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    fun rotationDegrees(): Int = exif.rotationDegrees
}

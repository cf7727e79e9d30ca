// Stand-in for Media3's EventMessage under a renamed name (M; Media3 1.4.0 is not served): an
// in-stream event, also read back from a Parcel.
package records

import android.os.Parcel

class SerializedRecord(
    @JvmField val schemeId: String,
    @JvmField val value: String?,
    @JvmField val duration: Long,
    @JvmField val id: Long,
    @JvmField val data: ByteArray,
) {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.createByteArray()!!)
}

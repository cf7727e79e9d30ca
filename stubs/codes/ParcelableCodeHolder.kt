// Stand-in for a library parcelable under a renamed name (R8): a code, read by the app's creator.
package codes

import android.os.Parcel

class ParcelableCodeHolder(parcel: Parcel) {
    @JvmField
    var code = 0
}

// Stand-in for a library parcelable under a renamed name (R8): a boxed value, read by the app's creator.
package boxed

import android.os.Parcel

class ParcelableBoxedValue(parcel: Parcel) {
    @JvmField
    var value: Int? = null
}

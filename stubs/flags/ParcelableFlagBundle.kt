// Stand-in for a library parcelable under a renamed name (R8): a flag, read by the app's creator.
package flags

import android.os.Parcel

class ParcelableFlagBundle(parcel: Parcel) {
    @JvmField
    var flag = false
}

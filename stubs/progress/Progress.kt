// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package progress

import android.os.Parcel

class ParcelableCounter(parcel: Parcel)

class ParcelableProgress(parcel: Parcel)

class ParcelableStatus(parcel: Parcel)

class ParcelableEmpty

/** Two times (ms). */
class ParcelableDuration(@JvmField val first: Long, @JvmField val second: Long)

// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package timeranges

import android.os.Parcel

class ParcelableToggle(parcel: Parcel)

class ParcelableFlag(parcel: Parcel)

class ParcelableItemList(@JvmField val items: List<Any?>)

/** From [start] to [end] (ms), of [kind]. */
class ParcelableTimeRange(@JvmField val start: Long, @JvmField val end: Long, @JvmField val kind: Int)

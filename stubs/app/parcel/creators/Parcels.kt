// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package app.parcel.creators

import android.os.Parcel

class ParcelHeader(parcel: Parcel)

class ParcelBody(parcel: Parcel)

class ParcelFooter(parcel: Parcel)

class ParcelMeta(parcel: Parcel)

class ParcelBlob(parcel: Parcel)

class ParcelFrame(parcel: Parcel)

class ParcelRoot(parcel: Parcel)

class ParcelFallback(parcel: Parcel)

class ParcelableEntry(parcel: Parcel)

class ParcelablePayload(parcel: Parcel)

/** A label, an optional second label and a list of strings. */
class ParcelableLabeledList(@JvmField val label: String, @JvmField val secondLabel: String?, @JvmField val items: List<String>)

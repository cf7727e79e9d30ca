// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package entries

import android.os.Parcel

class ParcelEntry(parcel: Parcel)

class ParcelValue(parcel: Parcel)

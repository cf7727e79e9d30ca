// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package badge

import android.os.Parcel

class ParcelableBadge(parcel: Parcel)

// Stand-ins for library parcelables under renamed names (R8), which the app's creators read from a Parcel; the app reads none of their fields, so none are kept.
package sources

import android.os.Parcel

class ParcelableAccount(parcel: Parcel)

class ParcelableSession(parcel: Parcel)

class ParcelableSource(parcel: Parcel)

class ParcelableMediaSource(parcel: Parcel)

class ParcelableStreamSource(parcel: Parcel)

class ParcelableFileSource(parcel: Parcel)

/** An error's three codes and four texts, a cause, a resolution and whether it is recoverable. */
class ErrorInfo(
    code: Int,
    subCode: Int,
    category: Int,
    type: String?,
    message: String?,
    userTitle: String?,
    userMessage: String?,
    cause: Any?,
    resolution: Any?,
    recoverable: Boolean,
)

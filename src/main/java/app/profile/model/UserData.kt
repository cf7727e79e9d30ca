package app.profile.model

import android.net.Uri

/** The user as the profile header shows them: [avatarUrl] is Uri.EMPTY without a photo. */
data class UserData(
    val avatarUrl: Uri,
    val username: String,
)

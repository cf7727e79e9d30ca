package app.profile.contract

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The profile's file picker: it opens files of the given MIME type and gives the picked URIs
 * (none when the pick is cancelled).
 */
class ProfileResultContract : ActivityResultContracts.GetMultipleContents()

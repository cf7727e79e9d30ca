package app.profile.contract

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The profile's document picker: it opens documents of the given types and gives the picked
 * URIs (none when the pick is cancelled).
 */
class ProfileResultContract : ActivityResultContracts.OpenMultipleDocuments()

/*
 * Serializable update payload pairing a priority with a version code read from the version_code
 * key.
 */
package io.github.dranevia.kmm.mvi.force.update.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateTransferModel(
    val priority: AppUpdatePriority,
    @SerialName("version_code")
    val versionCode: Int
)

/*
 * Update priority levels, serialized as the lowercase names low, medium and high.
 */
package io.github.dranevia.kmm.mvi.force.update.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AppUpdatePriority {
    @SerialName("low")
    LOW,

    @SerialName("medium")
    MEDIUM,

    @SerialName("high")
    HIGH
}

/*
 * Carries an item's UUID, its view and emotion counts (zero by default) and an optional key.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RatingPanelParams(
    var id: UUID,
    var viewCount: Int = 0,
    var emotionCount: Int = 0,
    var key: String? = null
)

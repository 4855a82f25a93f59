package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Модель активности.
 */
@Keep
data class ActivityInternal(
        var id: Long = 0L,
        var groupId: UUID? = null,
        var entity: UUID? = null,
        var type: Short = 0,
        var action: Short = 0,
        var dateTime: Date? = null,
        var syncStatus: Short = 0
)

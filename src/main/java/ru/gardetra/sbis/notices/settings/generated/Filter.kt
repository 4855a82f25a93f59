package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр
 */
@Keep
data class Filter (
    public var notificationType: UUID?
) {}

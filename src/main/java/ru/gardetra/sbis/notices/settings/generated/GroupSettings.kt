package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель настроек группы
 */
@Keep
data class GroupSettings (
    public var notificationType: UUID = UUID(0L, 0L),
    public var isOn: Boolean = false
) {}

package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель пользователя для дальнейшего сохранения
 *
 * @property id   UID пользователя
 * @property data настройки пользователя на виде объекта [NoticesSettingsVariant]
 */
@Keep
data class ViewModel(
        var id: UUID = UUID(0, 0),
        var data: NoticesSettingsVariant = NoticesSettingsVariant()
)

package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Настройки пользователя центра уведомлении
 *
 * @property userUuid     UUID бизнес-пользователя
 * @property cloudId       UUID облака пользователя
 * @property cloudSettings настройки центра уведомлений из облака
 * @property localSettings локальные настройки пользователя
 * @property isToGroup       предназначены ли настройки для группы
 */
@Keep
data class UserNoticeSettings(
        var userUuid: UUID = UUID(0, 0),
        var cloudId: String = "",
        var cloudSettings: String = "",
        var localSettings: String? = null,
        var isToGroup: Boolean = false
)

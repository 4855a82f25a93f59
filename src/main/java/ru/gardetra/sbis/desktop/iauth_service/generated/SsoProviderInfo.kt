package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Информация о SSO провайдере.
 * @property name Имя провайдера.
 * @property url Url для получения кода авторизации.
 * @property extApplicationId Id приложения во внешней системе.
 * @property img Изображение провайдера.
 * @property toolTip Подсказка.
 * @property msalSupport Признак поддержки MS Auth Library.
 * @property lastUsage Дата и время последнего использования провайдера.
 * @property searchTags Теги для поиска.
 * @property clientId Идентификатор клиента.
 */
@Keep
data class SsoProviderInfo(
    var name: String? = null,
    var url: String? = null,
    var extApplicationId: String? = null,
    var img: String? = null,
    var toolTip: String? = null,
    var msalSupport: Boolean? = null,
    var lastUsage: Date? = null,
    var searchTags: String? = null,
    var clientId: Long = 0L
)

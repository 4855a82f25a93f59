package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Свойства фильтра синхронизации.
 * @property mobileAppId Идентификатор устройства
 * @property oS Тип ОС устройства
 */
@Keep
data class SyncFilter(
    var mobileAppId: String = "",
    var oS: String = ""
)

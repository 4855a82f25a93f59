package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Устройство пользователя.
 *
 * @property id ИД устройства.
 * @property deviceKey Уникальный ключ устройства.
 * @property deviceId Идентификатор активной сессии устройства.
 * @property deviceName Наименование устройства.
 * @property browser Наименование браузера.
 * @property lastActivity Время последней активности сейсии устройства.
 * @property authLocation Местоположение пользователя при авторизации.
 * @property ip IP-адресс пользователя.
 * @property isMobile Признак того, что устройство мобильное.
 * @property isBlocked Признак того, что устройство заблокировано.
 * @property isDeleted Признак удаленности устройства.
 * @property isCurrent Признак текущего устройства.
 * @property failCause Ошибка сохранения изменений.
 * @property syncStatus Состояние синхронизации с сервером сохраненных данного.
 * @property authMethod Тип авторизации.
 * @property authMethodStr Строковое значение типа авторизации.
 * @property deviceType Тип выводимого устройства.
 *
 * @see ru.gardetra.sbis.common.generated.SyncStatus
 */

@Keep
data class UserDevice(
    var id: Long,
    var deviceKey: UUID? = null,
    var deviceId: Long? = null,
    var deviceName: String? = null,
    var browser: String? = null,
    var lastActivity: Date,
    var authLocation: String? = null,
    var ip: String? = null,
    var isMobile: Boolean = false,
    var isBlocked: Boolean = false,
    var isDeleted: Boolean = false,
    var isCurrent: Boolean = false,
    var failCause: String? = null,
    var syncStatus: ru.gardetra.sbis.common.generated.SyncStatus = ru.gardetra.sbis.common.generated.SyncStatus.SUCCEEDED,
    var authMethod: ru.gardetra.sbis.userdevices.generated.AuthType = ru.gardetra.sbis.userdevices.generated.AuthType.OTHER,
    var authMethodStr: String? = null,
    var deviceType: ru.gardetra.sbis.userdevices.generated.UserDeviceType = ru.gardetra.sbis.userdevices.generated.UserDeviceType.CURRENT_DEVICE
)

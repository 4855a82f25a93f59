package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Основа элемента списка устройств: устройство, разделитель или сепаратор "ещё".
 */
@Keep
data class UserDeviceVariant(
    var userDevice: UserDevice? = null,
    var listSeparator: ListSeparator? = null,
    var expandSeparator: ExpandSeparator? = null
)

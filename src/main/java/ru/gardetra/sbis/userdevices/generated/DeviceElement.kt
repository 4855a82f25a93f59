package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.UUID

/**
*Список устройств (основа для списка, для секции/разделителя/сепаратора, тд)
**/
@Keep
data class DeviceElement(
/**
*Id
* */
    var id:UUID,
/**
**Тип основы для списка
* */
    var data:UserDeviceVariant=UserDeviceVariant()){
}

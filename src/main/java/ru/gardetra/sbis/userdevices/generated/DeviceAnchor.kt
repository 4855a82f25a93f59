package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 *Id последнего устройства (пагинация)
 *

 **Generated, Do not edit
 *
 *Id последнего элемента списка
 *
 * @property id Id последнего элемента списка
 *
 * @property activityDate Дата последней нтернет активности
 *
 * @property deviceType Тип устройства
 */
@Keep
data class DeviceAnchor(
        /**
     *Id последнего элемента списка
     */
    var id:UUID,
        /**
     *Дата последней нтернет активности
     */
    var activityDate:Date?=null,
        /**
     *Тип устройства
     */
    var deviceType:UserDeviceType?=null){
}

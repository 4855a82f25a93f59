package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
**Сепаратор группы с устройствами
**/
@Keep
data class ListSeparator(
/**
*Тип, определяющий конечную группу по переданным данным
* */
    var type:UserDeviceType=UserDeviceType.CURRENT_DEVICE,
/**
*Заголовок сепаратора
* */
    var title:String=""){
}

package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
**Сепаратор расширения группы с устройствами
**/
@Keep
data class ExpandSeparator(
/**
*Тип группы, расширение которой обрабатывает сепаратор
* */
    var type:UserDeviceType=UserDeviceType.CURRENT_DEVICE,
/**
*Состояние расширения группы, с которой связан разделитель
* */
    var isExpanded:Boolean=false){
}

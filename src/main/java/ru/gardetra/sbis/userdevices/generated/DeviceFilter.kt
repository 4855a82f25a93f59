package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.SyncStatus

/**
*Фильтр для списка устройств
**/
@Keep
data class DeviceFilter(
/**
*Количество устройств на странице
* */
    var limit:Long,
/**
*Страница каталога
* */
    var page:Long?=null,
/**
*Блокировка устройства (для черного/белого списков)
* */
    var isBlocked:Boolean?=null,
/**
*Флаг удаления
* */
    var isDeleted:Boolean?=null,
/**
*Текущий статус синхронизации устройства
* */
    var syncStatus:SyncStatus?=null,
/**
*Тип устройства
* */
    var type:UserDeviceType?=null){
}

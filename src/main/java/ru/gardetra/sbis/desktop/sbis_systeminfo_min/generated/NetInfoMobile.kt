package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

/**
 * Структура для информации о сетевом интерфейсе
 */
@Keep
data class NetInfoMobile(
    /**  Имя сетевого интерфейса  */
    var name: String = "",

    /**  Тип поключения по сети  */
    var ipType: IpProtocolType = IpProtocolType.UNKNOWN,

    /**  IP адрес  */
    var ipAddress: String = ""
)

package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/** Информация об устройстве. */
@Keep
data class DeviceInfo (
    var model : String = "",
    var platform : String = "",
    var osVersion : String = "",
    var screenWidth : Int? = null,
    var screenHeight : Int? = null,
    var language : String = "",
    var timeZone : String = ""
)

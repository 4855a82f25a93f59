package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/** Данные об ОС устройства. */
@Keep
data class OsInfo(
        var osName: Int = 0,
        var osArch: Int = 0,
        var osProcessorArch: Int = 0,
        var osVersion: String = ""
) {

}

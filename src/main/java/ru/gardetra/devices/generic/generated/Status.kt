package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Объект, представляющий из себя статус устройства
 */
@Keep
data class Status(
    var name: String = "",
    var type: StatusType = StatusType.AS_INFO
)

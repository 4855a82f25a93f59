/*
 * Two device status kinds, kept from removal or renaming by shrinking through @Keep.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Тип статуса устройства
 */
@Keep
enum class StatusType {
    NORMAL,
    AS_INFO
}

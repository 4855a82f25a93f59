@file:JvmName("DeviceInfoKt")

package ru.obnera.domain.consumer_tracking.model

import ru.evlaria.clients.common.generated.DeviceInfo as IDeviceInfo

/**
 * Соответствие модели приложения информации об устройстве
 */
internal fun DeviceInfo.map() = IDeviceInfo(
    model,
    platform,
    osVersion,
    screenWidth,
    screenHeight,
    language
)

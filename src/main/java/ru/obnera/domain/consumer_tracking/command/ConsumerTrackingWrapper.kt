package ru.obnera.domain.consumer_tracking.command

import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.consumer_tracking.model.DeviceInfo

/**
 * Спецификация обёртки команд ConsumerTracking.
 */
interface ConsumerTrackingWrapper {

    /**
     * Регистрация события для сбора информации в отчет.
     *
     * @param type событие.
     */
    suspend fun registerEvent(type: ConsumerTrackingEventType)

    /**
     * Задание информации об устройстве для передачи в отчет.
     *
     * @param deviceInfo информация об устройстве.
     */
    suspend fun setDeviceInfo(deviceInfo: DeviceInfo)
}

package ru.obnera.domain.consumer_tracking.command

import ru.evlaria.clients.common.generated.ConsumerTrackingEventType
import ru.evlaria.clients.common.generated.DeviceInfo

/**
 * Спецификация репозитория для команд ConsumerTracking.
 */
interface ConsumerTrackingRepository {

    /**
     * Регистрация события для сбора информации в отчет.
     *
     * @param type событие.
     */
    fun registerEvent(type: ConsumerTrackingEventType)

    /**
     * Задание информации об устройстве для передачи в отчет.
     *
     * @param deviceInfo информация об устройстве.
     */
    fun setDeviceInfo(deviceInfo: DeviceInfo)
}

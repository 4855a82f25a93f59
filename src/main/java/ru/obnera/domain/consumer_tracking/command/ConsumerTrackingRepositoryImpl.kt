package ru.obnera.domain.consumer_tracking.command

import ru.evlaria.clients.common.generated.ConsumerTrackingEventType
import ru.evlaria.clients.common.generated.ConsumerTrackingManager
import ru.evlaria.clients.common.generated.DeviceInfo
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация репозитория для команды ConsumerTracking.
 *
 * @property controller Синглтон-класс из аддона, связанный по этому полю с репозиторием для получения данных.
 */
internal class ConsumerTrackingRepositoryImpl(private val controller: DependencyProvider<ConsumerTrackingManager>) :
        ConsumerTrackingRepository {

    /**
     * The provider is queried on every call instead of holding the manager in a field.
     */
    override fun registerEvent(type: ConsumerTrackingEventType) {
        controller.get().registerEvent(type)
    }

    override fun setDeviceInfo(deviceInfo: DeviceInfo) {
        controller.get().setDeviceInfo(deviceInfo)
    }
}

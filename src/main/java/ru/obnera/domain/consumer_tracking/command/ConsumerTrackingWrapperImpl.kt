package ru.obnera.domain.consumer_tracking.command

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.consumer_tracking.model.DeviceInfo
import ru.obnera.domain.consumer_tracking.model.map

/**
 * Реализация обёртки команд ConsumerTrackingWrapper.
 *
 * @property repository Хранилище методов работы с программным интерфейсом.
 *
 * @see ConsumerTrackingRepository для описания методов работы с api.
 */
internal class ConsumerTrackingWrapperImpl(
        private val repository: ConsumerTrackingRepository,
) :
        ConsumerTrackingWrapper {

    /**
     * Отдельный диспетчер для фонового выполнения запроса.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The repository call runs on Dispatchers.IO rather than the caller's dispatcher. map() turns
     * the domain event type into the generated type the repository takes.
     */
    override suspend fun registerEvent(type: ConsumerTrackingEventType) = withContext(ioDispatcher) {
        repository.registerEvent(type.map())
    }

    /**
     * Same pattern as registerEvent: map() converts the domain DeviceInfo to the generated one,
     * and the call runs on Dispatchers.IO.
     */
    override suspend fun setDeviceInfo(deviceInfo: DeviceInfo) = withContext(ioDispatcher) {
        repository.setDeviceInfo(deviceInfo.map())
    }
}

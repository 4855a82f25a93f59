package ru.gardetra.sbis.showcase.payment_settings.di

import ru.obnera.domain.consumer_tracking.ConsumerTrackingProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider

/**
 * DomainCommandProvider предоставляет пользовательские интерфейсы, которые нужны для получения данных из модели данных.
 * */
data class DomainCommandProvider(
    val currentOrderCommandProvider: CurrentOrderCommandProvider,
    val utilsCommandProvider: UtilsCommandProvider,
    val consumerTrackingProvider: ConsumerTrackingProvider?
)

/*
 * Turns a failed reservation-button click into an on-screen error label and an analytics user
 * message, then reports the throwable as an analytics error event tagged with the method name
 * onReservationButtonClick.
 */
package ru.gardetra.showcase.beautymasterdetails.store

import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore

/**
 * Обработка ошибки при клике по кнопке "Записаться".
 */
internal class ReservationErrorHandler(
    private val executor: BeautyMasterDetailsHostStoreFactory.ExecutorImpl
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        // Network errors show the network label. Settings-alert errors publish no label and report
        // UserMessage.Nothing. Every other error shows the service-unavailable label.
        val userMessage = when {
            e.isNetworkErrorWhenInitCart -> {
                executor.publish(BeautyMasterDetailsHostStore.Label.ShowNetworkError)
                UserMessage.NetworkError
            }
            e.isSettingsAlertErrorWhenInitCart -> UserMessage.Nothing
            else -> {
                executor.publish(BeautyMasterDetailsHostStore.Label.ShowServiceUnavailableError)
                UserMessage.ServiceUnavailable
            }
        }
        executor.sendAnalyticsErrorEvent(ExceptionType(e), "onReservationButtonClick", userMessage)
    }
}

package ru.gardetra.showcase.beautymasterdetails.store

import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore

/**
 * Переход к следующему экрану: если запрос относится к корзине этого экрана,
 * выполняем клик по кнопке "Записаться".
 */
internal class CartKeyReservationListener(
    private val executor: BeautyMasterDetailsHostStoreFactory.ExecutorImpl
) : Function1<ShowNextScreenParams, Unit> {

    override fun invoke(params: ShowNextScreenParams) {
        // Next-screen requests for other carts are ignored; only a matching request key acts like
        // tapping the reservation button.
        if (params.requestKey == executor.cartKeyUuid) {
            executor.executeIntent(BeautyMasterDetailsHostStore.Intent.OnReservationButtonClick)
        }
    }
}

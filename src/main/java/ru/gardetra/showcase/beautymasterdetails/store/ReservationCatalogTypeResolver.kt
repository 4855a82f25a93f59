/*
 * Turns a chosen catalog type into a Single that emits that same type once the cart is ready. A
 * non-empty cart passes the type straight through on the Android main thread. An empty cart is
 * first initialised through the executor's interactor, using company and queue ids from
 * executor.params and the state's reservation order flow.
 */
package ru.gardetra.showcase.beautymasterdetails.store

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartNotEmpty
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore

/**
 * Если корзина не пуста, сразу возвращаем тип каталога на главном потоке,
 * иначе сначала инициализируем корзину.
 */
internal class ReservationCatalogTypeResolver(
    private val state: BeautyMasterDetailsHostStore.State,
    private val executor: BeautyMasterDetailsHostStoreFactory.ExecutorImpl
) : Function1<CatalogType, SingleSource<out CatalogType>> {

    override fun invoke(type: CatalogType): SingleSource<out CatalogType> {
        return if (state.cart.isCartNotEmpty) {
            Single
                .just(type)
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            val params = SabyClientsInitCartParams(
                executor.params.companyUuid,
                state.reservationButtonOrderFlow,
                type,
                executor.params.queueId
            )
            // The result of initCart is discarded and only its completion counts, so the type is
            // re-emitted only after initialisation succeeds, and an initialisation error ends the
            // Single without a type.
            executor.interactor
                .initCart(params)
                .ignoreElement()
                .andThen(Single.just(type))
        }
    }
}

/*
 * Runs OrderRepository.repeatOrder inside a Single, calling the repository again on each
 * subscription, and composes BaseInteractor's background schedulers.
 */
package ru.obnera.domain.order.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.OrderRepeatInfo
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class OrderCommandWrapperImpl(
    private val repository: OrderRepository
) : BaseInteractor(), OrderCommandWrapper {

    override fun repeatOrder(purchaseUuid: UUID): Single<OrderRepeatInfo> =
        Single.fromCallable { repository.repeatOrder(purchaseUuid) }
            .compose(getSingleBackgroundSchedulers())
}

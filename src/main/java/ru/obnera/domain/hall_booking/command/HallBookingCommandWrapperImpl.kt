package ru.obnera.domain.hall_booking.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.TableReservingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class HallBookingCommandWrapperImpl(
    private val manager: DependencyProvider<TableReservingManager>
) : BaseInteractor(), HallBookingCommandWrapper {

    override fun validateReservation(companyUuid: UUID, saleKey: UUID): Single<Boolean> =
        Single.fromCallable { manager.get().validateReservation(companyUuid, saleKey) }
            .compose(getSingleBackgroundSchedulers())
}

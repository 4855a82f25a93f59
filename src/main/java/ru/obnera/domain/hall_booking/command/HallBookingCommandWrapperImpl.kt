/*
 * Wraps TableReservingManager calls in RxJava Singles and turns the manager's hall scheme into the
 * app's HallScheme model. Each call reaches the manager through the injected DependencyProvider at
 * subscription time, and each subscription repeats the call. Every Single is composed with
 * BaseInteractor's background scheduler transformer. getHallScheme builds the manager filter from
 * HallListFilter, then maps each hall and its items through the two private extension functions,
 * keeping only items that have a place.
 */
package ru.obnera.domain.hall_booking.command

import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.clients.common.generated.HallItem
import ru.evlaria.clients.common.generated.TableReservingManager
import ru.evlaria.clients.common.generated.TableReservingSchemeFilter
import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.domain.hall_booking.model.HallPreview
import ru.obnera.domain.hall_booking.model.HallScheme
import ru.obnera.domain.hall_booking.model.HallSchemeTable
import ru.obnera.domain.hall_booking.model.TableInfo
import ru.obnera.domain.hall_booking.model.TableStatus
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class HallBookingCommandWrapperImpl(
    private val manager: DependencyProvider<TableReservingManager>
) : BaseInteractor(), HallBookingCommandWrapper {

    override fun validateReservation(companyUuid: UUID, saleKey: UUID): Single<Boolean> =
        Single.fromCallable { manager.get().validateReservation(companyUuid, saleKey) }
            .compose(getSingleBackgroundSchedulers())

    override fun getHallScheme(filter: HallListFilter): Single<HallScheme> =
        Single.fromCallable {
            // The cast holds because HallListFilter is final and its QueryBuilder builds a
            // TableReservingSchemeFilter.
            val scheme = manager.get().getScheme(filter.queryBuilder().build() as TableReservingSchemeFilter)
            // A missing deposit becomes zero, so HallScheme.deposit is never null.
            HallScheme(scheme.halls.map { it.map() }, scheme.deposit ?: BigDecimal.ZERO)
        }.compose(getSingleBackgroundSchedulers())

    /**
     * Null bounds map to 0; for example, a hall with left null and right 800 gets left 0 and right
     * 800. A preview is built only when the manager sent one.
     */
    private fun ru.evlaria.clients.common.generated.Hall.map(): Hall = Hall(
        uuid,
        cloudId,
        name,
        left ?: 0,
        top ?: 0,
        right ?: 0,
        bottom ?: 0,
        preview?.let { HallPreview(it.image, it.text, it.dominantColor, it.isDarkTheme) },
        // Столы - элементы схемы с местами; остальное (стены, окна, декор) в брони не участвует.
        items.filter { it.place != null }.map { it.toTable() }
    )

    private fun HallItem.toTable(): HallSchemeTable = HallSchemeTable(
        uuid,
        cloudId,
        name,
        TableInfo(
            when {
                // The lock is checked first. A table that is both locked and busy becomes
                // BOOKING_LOCKED, a busy unlocked one becomes OCCUPIED, and every other table
                // becomes DEFAULT.
                isBookingLocked -> TableStatus.BOOKING_LOCKED
                busy -> TableStatus.OCCUPIED
                else -> TableStatus.DEFAULT
            }
        )
    )
}

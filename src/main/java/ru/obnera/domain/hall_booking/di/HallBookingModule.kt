/*
 * Supplies the hall booking bindings: a DependencyProvider that obtains
 * TableReservingManager.instance(), and the wrapper implementation built on it.
 */
package ru.obnera.domain.hall_booking.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.TableReservingManager
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class HallBookingModule {

    /**
     * Scoped, so the component keeps one DependencyProvider and the wrapper shares it.
     */
    @HallBookingScope
    @Provides
    internal fun provideManager(): DependencyProvider<TableReservingManager> =
        DependencyProvider.create { TableReservingManager.instance() }

    @HallBookingScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<TableReservingManager>): HallBookingCommandWrapper =
        HallBookingCommandWrapperImpl(manager)
}

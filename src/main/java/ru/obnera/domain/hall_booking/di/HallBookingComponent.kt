/*
 * Declares the hall booking object graph. It needs CommonSingletonComponent, takes its bindings
 * from HallBookingModule and exposes one scoped HallBookingCommandWrapper.
 */
package ru.obnera.domain.hall_booking.di

import dagger.Component
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@HallBookingScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [HallBookingModule::class]
)
internal interface HallBookingComponent {

    val wrapper: HallBookingCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): HallBookingComponent
    }
}

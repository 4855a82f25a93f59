/*
 * Plugin object that publishes a HallBookingCommandProvider. Its wrapper comes from a
 * HallBookingComponent that the Dagger factory builds lazily from the CommonSingletonComponent
 * feature, and its filter is a new HallListFilter.
 */
package ru.obnera.domain.hall_booking

import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.obnera.domain.hall_booking.command.HallListFilter
import ru.obnera.domain.hall_booking.di.DaggerHallBookingComponent
import ru.obnera.domain.hall_booking.di.HallBookingComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд бронирования столов в залах. Отдаёт [HallBookingCommandProvider].
 */
object HallBookingPlugin : BasePlugin<Unit>() {

    /**
     * Built on the first wrapper read, so featureProvider, which only the dependency require
     * callback sets, must already be assigned or the lateinit read throws.
     */
    private val component: HallBookingComponent by lazy {
        DaggerHallBookingComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(HallBookingCommandProvider::class.java) {
            object : HallBookingCommandProvider {
                override val wrapper: HallBookingCommandWrapper
                    get() = component.wrapper
                /**
                 * Each read creates a fresh HallListFilter, so changes made to one filter are not
                 * seen by the next reader.
                 */
                override val filter: HallListFilter
                    get() = HallListFilter()
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}

/*
 * Declares the table booking plugin, which publishes TableBookingFragmentProvider through
 * TableBookingFeature and requires four features. The CommonSingletonComponent and
 * HallBookingCommandProvider providers are private and read only by the lazy singletonComponent.
 * The multipicker and global informer providers are internal, so other code in the module can read
 * them directly. Every provider is a lateinit field filled by its require callback. Any read of
 * these fields or of singletonComponent must come after those callbacks have run.
 */
package ru.gardetra.showcase.tablebooking

import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.obnera.declaration.feature.tablebooking.ui.TableBookingFragmentProvider
import ru.obnera.domain.hall_booking.HallBookingCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.tablebooking.contract.TableBookingFeature
import ru.gardetra.showcase.tablebooking.di.DomainCommandProvider
import ru.gardetra.showcase.tablebooking.di.TableBookingComponent
import ru.gardetra.showcase.tablebooking.di.TableBookingComponentInitializer

/**
 * Плагин шоукейса бронирования столика.
 */
object TableBookingPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер фичи CommonSingletonComponent.
     */
    private lateinit var commonSingletonComponentProvider:
            FeatureProvider<CommonSingletonComponent>

    /**
     * Провайдер фичи команд бронирования зала.
     */
    private lateinit var hallBookingCommandProvider: FeatureProvider<HallBookingCommandProvider>

    /**
     * Провайдер фичи фрагмента мультипикера.
     */
    internal lateinit var multiPickerFragmentProvider: FeatureProvider<MultiPickerFragmentProvider>

    /**
     * Провайдер фичи глобального информера.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Синглтон-компонент плагина бронирования столика.
     */
    internal val singletonComponent: TableBookingComponent by lazy {
        // This is built once on first access. Hall booking commands are wrapped in the module's
        // DomainCommandProvider, and a new TableBookingCallback is passed as the dependency.
        TableBookingComponentInitializer(
            provider = DomainCommandProvider(
                hallBookingCommandProvider = hallBookingCommandProvider.get()
            ),
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = TableBookingCallback()
        ).init()
    }
    /**
     * Only one API is exposed, and the factory lambda creates a new TableBookingFeature each time
     * it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            api = TableBookingFragmentProvider::class.java,
            factory = { TableBookingFeature() }

        )
    )

    /**
     * Each callback only stores the provider it receives without calling get(). Resolution is left
     * to singletonComponent or to code that reads the internal fields.
     */
    override val dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { commonSingletonComponentProvider = it }
        .require(
            HallBookingCommandProvider::class.java
        ) { hallBookingCommandProvider = it }
        .require(
            MultiPickerFragmentProvider::class.java
        ) { multiPickerFragmentProvider = it }
        .require(
            GlobalInformerInterface::class.java
        ) { globalInformerInterface = it }
        .build()

    /**
     * Unit means the plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

}

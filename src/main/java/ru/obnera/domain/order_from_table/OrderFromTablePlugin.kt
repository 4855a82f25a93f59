/*
 * Registers OrderFromTableCommandProvider as a plugin feature. The provider's wrapper getter
 * builds the order-from-table component lazily from the CommonSingletonComponent that the
 * framework hands to the dependency callback.
 */
package ru.obnera.domain.order_from_table

import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.order_from_table.di.DaggerOrderFromTableComponent
import ru.obnera.domain.order_from_table.di.OrderFromTableComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд заказа за столом. Отдаёт [OrderFromTableCommandProvider].
 */
object OrderFromTablePlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so one component is created even on concurrent first
     * access. featureProvider must be set first, or the lateinit access throws.
     */
    private val component: OrderFromTableComponent by lazy {
        DaggerOrderFromTableComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderFromTableCommandProvider::class.java) {
            object : OrderFromTableCommandProvider {
                /**
                 * Computed on each read, so the component is built on the first wrapper access.
                 * Later reads return the component's scoped wrapper.
                 */
                override val wrapper: OrderFromTableCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}

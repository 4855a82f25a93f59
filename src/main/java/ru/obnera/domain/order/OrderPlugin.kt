/*
 * Exposes OrderCommandProvider as a plugin feature. The provider's default getter calls
 * getComponent(), which creates the order component lazily from the CommonSingletonComponent the
 * framework supplies through the dependency callback.
 */
package ru.obnera.domain.order

import ru.obnera.domain.order.di.OrderComponent
import ru.obnera.domain.order.di.DaggerOrderComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин домена: повтор заказа. Отдаёт [OrderCommandProvider].
 */
object OrderPlugin : BasePlugin<Unit>() {

    /**
     * Created once, on the first getComponent() call. featureProvider must be set before that, or
     * the lateinit access throws.
     */
    private val componentLazy = lazy { DaggerOrderComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderCommandProvider::class.java) { object : OrderCommandProvider {} }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Internal, and set only by the require callback above.
     */
    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent(): OrderComponent = componentLazy.value
}

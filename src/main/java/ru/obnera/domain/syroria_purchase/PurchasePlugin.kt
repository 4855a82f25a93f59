/*
 * Publishes PurchaseCommandProvider as the plugin's feature. The command wrapper comes from a
 * Dagger component built lazily from the common singleton component that the plugin framework
 * injects, while the two filters are plain new objects.
 */
package ru.obnera.domain.syroria_purchase

import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.domain.syroria_purchase.command.PurchaseSimpleListFilter
import ru.obnera.domain.syroria_purchase.di.PurchaseComponent
import ru.obnera.domain.syroria_purchase.di.DaggerPurchaseComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин домена: покупки. Отдаёт [PurchaseCommandProvider].
 */
object PurchasePlugin : BasePlugin<Unit>() {

    /**
     * Evaluated on the first getComponent call; featureProvider must be set by then, or the
     * lateinit read throws and the next call retries.
     */
    private val componentLazy = lazy { DaggerPurchaseComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseCommandProvider::class.java) {
            object : PurchaseCommandProvider {
                override val wrapper: PurchaseCommandWrapper
                    get() = getComponent().wrapper
                /**
                 * Each read returns a fresh filter, so screens never share filter state through
                 * the provider.
                 */
                override val filter: PurchaseListFilter
                    get() = PurchaseListFilter()
                override val simpleListFilter: PurchaseSimpleListFilter
                    get() = PurchaseSimpleListFilter()
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Public access to the same component instance the api wrapper uses, created on the first
     * call.
     */
    fun getComponent(): PurchaseComponent = componentLazy.value
}

/*
 * Plugin object that exposes PurchaseCarouselCommandProvider and requires only
 * CommonSingletonComponent. The framework stores that provider through the require callback. The
 * Dagger component is built from it on the first wrapper read and reused afterwards.
 */
package ru.syroria.purchase_carousel

import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.syroria.purchase_carousel.di.DaggerPurchaseCarouselComponent
import ru.syroria.purchase_carousel.di.PurchaseCarouselComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд карусели акционных товаров. Отдаёт [PurchaseCarouselCommandProvider].
 */
object PurchaseCarouselPlugin : BasePlugin<Unit>() {

    /**
     * Built once on first read; featureProvider must be set by then, or the lateinit access
     * throws.
     */
    private val component: PurchaseCarouselComponent by lazy {
        DaggerPurchaseCarouselComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseCarouselCommandProvider::class.java) {
            // The getter reads component on each access, so the component is not built until a
            // caller first asks for the wrapper.
            object : PurchaseCarouselCommandProvider {
                override val wrapper: PurchaseCarouselCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}

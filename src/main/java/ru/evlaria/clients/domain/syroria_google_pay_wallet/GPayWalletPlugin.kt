/*
 * Plugin object that publishes a GPayWalletCommandProvider feature backed by one Dagger component.
 * The require callback stores the CommonSingletonComponent provider in featureProvider. The
 * component is built from that provider on the first wrapper access, so the callback must have run
 * before then. Every later wrapper read on the published provider goes to that same component.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet

import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.evlaria.clients.domain.syroria_google_pay_wallet.di.DaggerGPayWalletComponent
import ru.evlaria.clients.domain.syroria_google_pay_wallet.di.GPayWalletComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд кошелька Google Pay. Отдаёт [GPayWalletCommandProvider].
 */
object GPayWalletPlugin : BasePlugin<Unit>() {

    /**
     * The lazy delegate is synchronized by default and builds the component once. If
     * featureProvider is still unset, the lateinit access throws, the lazy stays uninitialized,
     * and the next access tries again.
     */
    private val component: GPayWalletComponent by lazy {
        DaggerGPayWalletComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GPayWalletCommandProvider::class.java) {
            object : GPayWalletCommandProvider {
                override val wrapper: GPayWalletCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}

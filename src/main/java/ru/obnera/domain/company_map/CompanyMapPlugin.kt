/*
 * Exposes the company map feature as a plugin singleton. The plugin's dependency declaration
 * receives the common singleton component and stores its provider. getComponent then builds the
 * Dagger component from that provider on first use. The api set hands out the command provider.
 */
package ru.obnera.domain.company_map

import ru.obnera.domain.company_map.di.CompanyMapComponent
import ru.obnera.domain.company_map.di.DaggerCompanyMapComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CompanyMapPlugin:
    BasePlugin<Unit>() {
    /**
     * Built once, on the first getComponent call, from featureProvider. Calling getComponent
     * before the dependency callback has assigned featureProvider throws
     * UninitializedPropertyAccessException.
     */
    private val componentLazy = lazy<CompanyMapComponent> {
        DaggerCompanyMapComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    /**
     * Assigned only by the require callback declared in dependency.
     */
    lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent()  = componentLazy.value

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    /**
     * The lambda builds a new CompanyMapCommandProviderImpl each time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyMapCommandProvider::class.java) { createCommandProvider() },
    )

    private fun createCommandProvider(): CompanyMapCommandProvider {
        return CompanyMapCommandProviderImpl()
    }
}

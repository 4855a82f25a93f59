/*
 * Registers the city domain as a plugin whose dependency declaration stores the injected
 * CommonSingletonComponent provider, which the Dagger component reads when first built. The api
 * set exposes CityCommandProvider through a factory lambda creating CityCommandProviderImpl.
 */
package ru.obnera.domain.city

import kotlin.Lazy
import kotlin.Unit
import ru.obnera.domain.city.di.CityComponent
import ru.obnera.domain.city.di.DaggerCityComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CityPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Built once on the first getComponent call and reused afterwards, so that call must follow
     * dependency resolution.
     */
    private val componentLazy: Lazy<CityComponent> = lazy {
        DaggerCityComponent.factory().create(featureProvider.get())
    }

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CityCommandProvider::class.java) { CityCommandProviderImpl() }
    )

    fun getComponent(): CityComponent = componentLazy.value

    override val customizationOptions = Unit
}

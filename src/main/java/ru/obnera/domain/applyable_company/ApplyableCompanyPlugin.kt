/*
 * Plugs the applyable-company module into the plugin framework: the dependency builder captures
 * the CommonSingletonComponent provider, the api set exposes ApplyableCompanyCommandProvider, and
 * getComponent creates the Dagger component on demand.
 */
package ru.obnera.domain.applyable_company

import ru.obnera.domain.applyable_company.di.ApplyableCompanyComponent
import ru.obnera.domain.applyable_company.di.DaggerApplyableCompanyComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object ApplyableCompanyPlugin : BasePlugin<Unit>() {
    /**
     * Evaluated once, on the first getComponent call; calling it before the framework runs the
     * require callback leaves featureProvider uninitialized and throws.
     */
    private val componentLazy = lazy { DaggerApplyableCompanyComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            ApplyableCompanyCommandProvider::class.java
        ) {
            // The factory returns an anonymous object that adds no members of its own.
            object : ApplyableCompanyCommandProvider {}
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent(): ApplyableCompanyComponent = componentLazy.value
}

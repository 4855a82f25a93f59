/*
 * Registers the company feature with the plugin system. The plugin declares that it needs
 * CommonSingletonComponent and publishes a CompanyCommandProvider backed by a lazily built Dagger
 * component. The dependency callback stores the resolved provider, and the component reads that
 * provider the first time it is used. For this reason, no API getter may be called before the
 * dependency has been resolved.
 */
package ru.obnera.domain.company

import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.company.command.CompanyRepository
import ru.obnera.domain.company.di.CompanyComponent
import ru.obnera.domain.company.di.DaggerCompanyComponent
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин работы с точками
 */
object CompanyPlugin: BasePlugin<Unit>() {

    /**
     * This is assigned by the require callback below; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * The component is built once, on first access, and then reused by every provider that
     * createApi returns.
     */
    internal val component: CompanyComponent by lazy {
        DaggerCompanyComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyCommandProvider::class.java) {
            createApi()
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    private fun createApi() = object : CompanyCommandProvider {
        override val repository: CompanyRepository
            get() = component.repository
        // Both getters cast the component's values, so a component that supplies another type
        // fails with ClassCastException when the getter is read.
        override val filter: CompanyListFilter
            get() = component.filter as CompanyListFilter
        override val wrapper: CompanyCommandWrapper
            get() = component.wrapper as CompanyCommandWrapper
    }

}

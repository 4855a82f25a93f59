/*
 * Registers the favorites feature: it requires CommonSingletonComponent and publishes
 * FavoriteCompaniesCommandProvider. FavoritesComponent doesn't extend that interface, so an
 * anonymous adapter forwards wrapper and filter to the lazily built component.
 */
package ru.obnera.domain.favorite_companies

import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.obnera.domain.favorite_companies.di.DaggerFavoritesComponent
import ru.obnera.domain.favorite_companies.di.FavoritesComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд избранного.
 */
object FavoriteCompaniesPlugin : BasePlugin<Unit>() {

    /**
     * Declaration order doesn't matter because featureProvider is read only when this lazy block
     * first runs. The require callback must have set it by then, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    private val component: FavoritesComponent by lazy {
        DaggerFavoritesComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(FavoriteCompaniesCommandProvider::class.java) {
            object : FavoriteCompaniesCommandProvider {
                /**
                 * The custom getters read component on every access. The component is built at the
                 * first wrapper or filter read, and each later read asks it again.
                 */
                override val wrapper: FavoritesCommandWrapper
                    get() = component.wrapper
                override val filter: FavoritesListFilter
                    get() = component.filter
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}

/*
 * Connects the catalog collection module to the plugin framework, offering
 * CatalogCollectionProvider as its API and depending on CommonSingletonComponent, whose provider
 * is later used to build the Dagger component.
 */
package ru.obnera.domain.catalog_collection

import ru.obnera.domain.catalog_collection.di.CatalogCollectionComponent
import ru.obnera.domain.catalog_collection.di.DaggerCatalogCollectionComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CatalogCollectionPlugin : BasePlugin<Unit>() {

    /**
     * Created lazily on the first getComponent call; featureProvider must be set by then, or the
     * lateinit access throws.
     */
    private val componentLazy = lazy { DaggerCatalogCollectionComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CatalogCollectionProvider::class.java) {
            object : CatalogCollectionProvider {}
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Filled in when the framework runs the require callback.
     */
    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent(): CatalogCollectionComponent = componentLazy.value
}

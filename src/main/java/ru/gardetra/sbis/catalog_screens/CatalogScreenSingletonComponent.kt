/*
 * A Dagger component under CatalogScreenScope that builds the catalog data and category services,
 * the module dependencies and the MVI store factory from CatalogScreenSingletonDiModule. Its
 * Factory takes the module dependencies plus the application context as a bound instance.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataService

@CatalogScreenScope
@Component(
    modules = [
        CatalogScreenSingletonDiModule::class
    ],
    dependencies = [
        CatalogScreenModuleDependencies::class,
    ]
)
internal abstract class CatalogScreenSingletonComponent: CatalogScreenSingletonInterface {

    @Component.Factory
    interface Factory {
        fun create(
            catalogModuleDependencies: CatalogScreenModuleDependencies,
            @BindsInstance appContext: Context
        ): CatalogScreenSingletonComponent
    }

    /**
     * get ignores its context argument and returns the instance held by CatalogScreenPlugin.
     */
    companion object {
        /**
         * @return Экземпляр [CatalogScreenSingletonComponent]
         */
        fun get(context: Context): CatalogScreenSingletonComponent = CatalogScreenPlugin.catalogScreenSingletonComponent
    }

    internal abstract fun catalogModuleDependencies(): CatalogScreenModuleDependencies

    internal abstract fun catalogDataService(): CatalogDataService

    internal abstract fun categoryDataService(): CategoryDataService

    internal abstract fun storeFactory(): StoreFactory
}

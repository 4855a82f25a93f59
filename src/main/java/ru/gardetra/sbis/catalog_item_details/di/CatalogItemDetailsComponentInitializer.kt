/*
 * Assembles the feature component from the three inputs the initializer is constructed with.
 */
package ru.gardetra.sbis.catalog_item_details.di

import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource

internal class CatalogItemDetailsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val customCatalogDataSource: CustomCatalogDataSource,
    private val dependency: CatalogItemDetailsDependency,
) {

    /**
     * Вернуть сконфигурированный компонент
     */
    fun init(): CatalogItemDetailsComponent {
        // Each init call builds a new component, so objects in CatalogItemDetailsScope are not
        // shared between two calls. The order of the builder calls does not matter.
        return DaggerCatalogItemDetailsComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .customCatalogDataSource(customCatalogDataSource)
            .dependency(dependency)
            .build()
    }
}

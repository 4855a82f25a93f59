/*
 * Builds the catalog's singleton Dagger component when the base initializer asks for it, from the
 * catalog dependencies and the shared common component.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Инициализатор для [CatalogSingletonComponent].
 *
 * @property [dependency] зависимости Catalog.
 */
internal class CatalogComponentInitializer(
    private val dependency: CatalogModuleDependencies
) : BaseSingletonComponentInitializer<CatalogSingletonComponent>() {

    /**
     * Создать [CatalogSingletonComponent].
     *
     * @param [commonSingletonComponent] [CommonSingletonComponent].
     *
     * @return [CatalogSingletonComponent].
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): CatalogSingletonComponent {
        // The common component is bound both as itself and as the source of the app Context, so
        // the graph can inject either one.
        return DaggerCatalogSingletonComponent.factory()
            .create(dependency, commonSingletonComponent, commonSingletonComponent.getContext())
    }

}

/*
 * Dagger component for catalog collections: it needs CommonSingletonComponent, takes its bindings
 * from CatalogCollectionModule, exposes only the command wrapper and is created through its
 * Factory.
 */
package ru.obnera.domain.catalog_collection.di

import dagger.Component
import ru.obnera.domain.catalog_collection.command.CatalogCollectionCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@CatalogCollectionScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CatalogCollectionModule::class]
)
interface CatalogCollectionComponent {

    val wrapper: CatalogCollectionCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): CatalogCollectionComponent
    }
}

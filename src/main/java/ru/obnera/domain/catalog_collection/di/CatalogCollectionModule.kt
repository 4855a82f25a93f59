/*
 * Binds the catalog-collection chain inside one component: a provider wrapping
 * CatalogCollectionManager.instance() feeds the repository, which feeds the command wrapper. Every
 * binding is scoped.
 */
package ru.obnera.domain.catalog_collection.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CatalogCollectionManager
import ru.obnera.domain.catalog_collection.command.CatalogCollectionCommandWrapper
import ru.obnera.domain.catalog_collection.command.CatalogCollectionCommandWrapperImpl
import ru.obnera.domain.catalog_collection.command.CatalogCollectionRepository
import ru.obnera.domain.catalog_collection.command.CatalogCollectionRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class CatalogCollectionModule {

    /**
     * Scoped, so the component keeps one manager provider; instance() is passed as a lambda rather
     * than called while this method runs.
     */
    @CatalogCollectionScope
    @Provides
    internal fun provideManager(): DependencyProvider<CatalogCollectionManager> =
        DependencyProvider.create { CatalogCollectionManager.instance() }

    @CatalogCollectionScope
    @Provides
    internal fun provideRepository(manager: DependencyProvider<CatalogCollectionManager>): CatalogCollectionRepository =
        CatalogCollectionRepositoryImpl(manager)

    /**
     * Scoped as well, so every getWrapper() on one component returns the same wrapper.
     */
    @CatalogCollectionScope
    @Provides
    internal fun provideWrapper(repository: CatalogCollectionRepository): CatalogCollectionCommandWrapper =
        CatalogCollectionCommandWrapperImpl(repository)
}

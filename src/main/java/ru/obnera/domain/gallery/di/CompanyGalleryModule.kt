/*
 * Wires the company gallery feature for Dagger. A single CompanyFolderManager provider feeds the
 * repository. The repository and the list mapper feed a generic BaseListCommand. The repository
 * and that command together form the GalleryCommandWrapper. Every binding except the filter is
 * annotated with CompanyGalleryScope, so one instance of each is shared within that scope, while
 * provideFilter is unscoped.
 */
package ru.obnera.domain.gallery.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.HashMap

import ru.evlaria.clients.common.generated.CompanyFolder
import ru.evlaria.clients.common.generated.CompanyFolderFilter
import ru.evlaria.clients.common.generated.CompanyFolderManager
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryCommandWrapperImpl
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.command.GalleryRepository
import ru.obnera.domain.gallery.command.GalleryRepositoryImpl
import ru.obnera.domain.gallery.mapper.CompanyGalleryListMapper
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult

@Module
internal class CompanyGalleryModule {

    @Provides
    @CompanyGalleryScope
    internal fun provideListCommand(
        repository: GalleryRepository,
        mapper: BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>
    ): BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback> {
        // Pairs the repository with the mapper that turns raw ListResult pages into a
        // PagedListResult of BaseItem, and exposes the result under the observable list command
        // interface.
        return BaseListCommand(repository, mapper)
    }

    @Provides
    @CompanyGalleryScope
    internal fun provideListMapper(
        context: Context
    ): BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>> {
        return CompanyGalleryListMapper(context)
    }

    @Provides
    @CompanyGalleryScope
    internal fun provideCompanyFolderManager(): DependencyProvider<CompanyFolderManager> {
        // Passes a lambda rather than a ready manager, leaving it to DependencyProvider to decide
        // when CompanyFolderManager.instance() runs; the repository calls get() for each
        // operation.
        return DependencyProvider.create { createFolderManager() }
    }

    @Provides
    internal fun provideFilter(): GalleryListFilter {
        return GalleryListFilter()
    }

    @Provides
    @CompanyGalleryScope
    internal fun provideRepository(
        galleryController: DependencyProvider<CompanyFolderManager>
    ): GalleryRepository {
        return GalleryRepositoryImpl(galleryController)
    }

    @Provides
    @CompanyGalleryScope
    internal fun provideCommandWrapper(
        galleryRepository: GalleryRepository,
        listCommand: BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>
    ): GalleryCommandWrapper {
        return GalleryCommandWrapperImpl(galleryRepository, listCommand)
    }


    companion object {
        private fun createFolderManager(): CompanyFolderManager {
            return CompanyFolderManager.instance()
        }
    }
}

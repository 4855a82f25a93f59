/*
 * Wires the company gallery object graph behind CompanyGalleryComponent. Builder requires a
 * CommonSingletonComponent, then build() pairs it with a new CompanyGalleryModule in
 * CompanyGalleryComponentImpl. initialize() creates the providers in dependency order: folder
 * manager, then repository, then context, mapper, list command and wrapper. All but the context
 * provider are wrapped in DoubleCheck, so each yields one instance per component. getWrapper()
 * reads the cached wrapper, while getFilter() calls the module again on each request.
 */
package ru.obnera.domain.gallery.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import ru.evlaria.clients.common.generated.CompanyFolder;
import ru.evlaria.clients.common.generated.CompanyFolderFilter;
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback;
import ru.obnera.domain.gallery.command.GalleryCommandWrapper;
import ru.obnera.domain.gallery.command.GalleryListFilter;
import ru.obnera.domain.gallery.command.GalleryRepository;
import ru.obnera.domain.gallery.model.GalleryFolder;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
public final class DaggerCompanyGalleryComponent {
  public static CompanyGalleryComponent.Builder builder() {
    return new Builder();
  }

  public static final class CompanyGalleryComponentImpl implements CompanyGalleryComponent {
    public final CompanyGalleryModule module;

    public final CompanyGalleryComponentImpl self = this;

    /**
     * Folder manager provider without a type argument; in the shown wiring only the repository
     * factory consumes it.
     */
    public Provider companyFolderManagerProvider;

    public Provider<GalleryRepository> repositoryProvider;

    public Provider<Context> contextProvider;

    public Provider<BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>> mapperProvider;

    public Provider<BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>> listCommandProvider;

    public Provider<GalleryCommandWrapper> wrapperProvider;

    public CompanyGalleryComponentImpl(CompanyGalleryModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      // initialize runs after module is set, but the provider fields stay null until it returns,
      // so no getter may be called before construction ends.
      initialize(moduleParam, commonSingletonComponentParam);
    }

    public final void initialize(final CompanyGalleryModule moduleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Order matters: create() receives each field's value at that moment, so moving a line above
      // the one that sets a provider it takes would pass null. For example, the repository needs
      // the folder manager, and the wrapper needs both the repository and the list command.
      this.companyFolderManagerProvider = DoubleCheck.provider(CompanyGalleryModule_ProvideCompanyFolderManager$syroria_gallery_registry_releaseFactory.create(moduleParam));
      this.repositoryProvider = DoubleCheck.provider(CompanyGalleryModule_ProvideRepository$syroria_gallery_registry_releaseFactory.create(moduleParam, companyFolderManagerProvider));
      // Left without DoubleCheck, so each get() asks the common component again; the mapper above
      // it is cached, so in practice it asks just once.
      this.contextProvider = new ContextProvider(commonSingletonComponentParam);
      this.mapperProvider = DoubleCheck.provider(CompanyGalleryModule_ProvideListMapper$syroria_gallery_registry_releaseFactory.create(moduleParam, contextProvider));
      // The list command and the wrapper take the same repositoryProvider, so both receive the one
      // cached repository.
      this.listCommandProvider = DoubleCheck.provider(CompanyGalleryModule_ProvideListCommand$syroria_gallery_registry_releaseFactory.create(moduleParam, repositoryProvider, mapperProvider));
      this.wrapperProvider = DoubleCheck.provider(CompanyGalleryModule_ProvideCommandWrapper$syroria_gallery_registry_releaseFactory.create(moduleParam, repositoryProvider, listCommandProvider));
    }

    @Override
    public GalleryListFilter getFilter() {
      // No provider caches this value, so each call runs the module's filter method anew, and any
      // instance sharing depends on that method.
      return CompanyGalleryModule_ProvideFilter$syroria_gallery_registry_releaseFactory.provideFilter$syroria_gallery_registry_release(module);
    }

    @Override
    public GalleryCommandWrapper getWrapper() {
      // The first call builds the chain lazily: wrapper, repository, folder manager, list command,
      // mapper and context. Later calls return the same wrapper.
      return wrapperProvider.get();
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CommonSingletonComponent commonSingletonComponent;

      public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws when the common component returns a null Context.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }

  public static final class Builder implements CompanyGalleryComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails here at set time, not later in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public CompanyGalleryComponent build() {
      // Throws IllegalStateException when commonSingletonComponent() was never called before
      // build().
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // Each build() makes a fresh module and component, so two built components share none of the
      // cached objects above.
      return new CompanyGalleryComponentImpl(new CompanyGalleryModule(), commonSingletonComponent);
    }
  }
}

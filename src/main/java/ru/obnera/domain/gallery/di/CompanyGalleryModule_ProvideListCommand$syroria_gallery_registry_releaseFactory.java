/*
 * Supplies the paged gallery folder list command to the component that creates it. The component
 * builds it through create() with its own module and two providers, one for the repository and one
 * for the list mapper. On each get() call it asks both providers for a value, then passes them
 * with the module to the static provide method. That method delegates to the module's
 * provideListCommand$brand and refuses a null result. The factory keeps no instance of its own, so
 * any caching comes from a wrapper around it.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyFolder;
import ru.evlaria.clients.common.generated.CompanyFolderFilter;
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback;
import ru.obnera.domain.gallery.command.GalleryRepository;
import ru.obnera.domain.gallery.model.GalleryFolder;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.obnera.domain.gallery.di.CompanyGalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideListCommand$syroria_gallery_registry_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>> {
  /**
   * Module whose provideListCommand$brand builds the command; the component hands the same module
   * instance to each factory it creates.
   */
  public final CompanyGalleryModule module;

  public final Provider<GalleryRepository> repositoryProvider;

  /**
   * Supplies the mapper that turns a raw ListResult of CompanyFolder with a string map into a
   * paged result of BaseItem<GalleryFolder>.
   */
  public final Provider<BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>> mapperProvider;

  public CompanyGalleryModule_ProvideListCommand$syroria_gallery_registry_releaseFactory(
      CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback> get(
      ) {
    // Both providers are asked on every call, so whether two calls share a repository or mapper
    // depends only on the providers given; DoubleCheck-wrapped ones, as in the component, return
    // one instance each.
    return provideListCommand$syroria_gallery_registry_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static CompanyGalleryModule_ProvideListCommand$syroria_gallery_registry_releaseFactory create(
      CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>> mapperProvider) {
    return new CompanyGalleryModule_ProvideListCommand$syroria_gallery_registry_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback> provideListCommand$syroria_gallery_registry_release(
      CompanyGalleryModule instance, GalleryRepository repository,
      BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$brand(repository, mapper));
  }
}

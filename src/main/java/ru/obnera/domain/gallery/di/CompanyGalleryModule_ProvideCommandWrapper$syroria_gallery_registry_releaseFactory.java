/*
 * Dagger Factory for the gallery command wrapper. On each get() it pulls a repository and a list
 * command from its two providers and hands them to CompanyGalleryModule's
 * provideCommandWrapper$brand. It keeps nothing between calls except the module and the providers.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.CompanyFolderFilter;
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.obnera.domain.gallery.command.GalleryCommandWrapper;
import ru.obnera.domain.gallery.command.GalleryRepository;
import ru.obnera.domain.gallery.model.GalleryFolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyGalleryModule_ProvideCommandWrapper$syroria_gallery_registry_releaseFactory implements Factory<GalleryCommandWrapper> {
  // Module whose provides method builds the wrapper; the same instance is used for every get().
  public final CompanyGalleryModule module;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>> listCommandProvider;

  public CompanyGalleryModule_ProvideCommandWrapper$syroria_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<GalleryRepository> galleryRepositoryProvider, Provider<BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>> listCommandProvider) {
    this.module = module;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  // Both providers are queried on every call, so with unscoped upstream bindings each wrapper
  // receives its own repository and list command.
  @Override
  public GalleryCommandWrapper get() {
    return provideCommandWrapper$syroria_gallery_registry_release(module, galleryRepositoryProvider.get(), listCommandProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get().
  public static CompanyGalleryModule_ProvideCommandWrapper$syroria_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<GalleryRepository> galleryRepositoryProvider, Provider<BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>> listCommandProvider) {
    return new CompanyGalleryModule_ProvideCommandWrapper$syroria_gallery_registry_releaseFactory(module, galleryRepositoryProvider, listCommandProvider);
  }

  // Can also be called directly with ready values. checkNotNullFromProvides throws
  // NullPointerException if the module returns null, so a wrapper returned from here is never
  // null.
  public static GalleryCommandWrapper provideCommandWrapper$syroria_gallery_registry_release(CompanyGalleryModule instance, GalleryRepository galleryRepository, BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback> listCommand) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$brand(galleryRepository, listCommand));
  }
}

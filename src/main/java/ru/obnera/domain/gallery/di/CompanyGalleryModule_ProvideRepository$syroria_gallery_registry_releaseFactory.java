/*
 * Dagger Factory for the gallery repository. Each get() takes a DependencyProvider of
 * CompanyFolderManager from galleryControllerProvider and passes it to CompanyGalleryModule's
 * provideRepository$brand.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.CompanyFolderManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.gallery.command.GalleryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyGalleryModule_ProvideRepository$syroria_gallery_registry_releaseFactory implements Factory<GalleryRepository> {
  public final CompanyGalleryModule module;

  // Supplies the manager wrapper rather than the manager itself, so the repository receives a
  // DependencyProvider and reaches the CompanyFolderManager through it.
  public final Provider<DependencyProvider<CompanyFolderManager>> galleryControllerProvider;

  public CompanyGalleryModule_ProvideRepository$syroria_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<DependencyProvider<CompanyFolderManager>> galleryControllerProvider) {
    this.module = module;
    this.galleryControllerProvider = galleryControllerProvider;
  }

  @Override
  public GalleryRepository get() {
    // The upstream provider is queried on every call, so with an unscoped binding each repository
    // gets its own DependencyProvider.
    return provideRepository$syroria_gallery_registry_release(module, galleryControllerProvider.get());
  }

  public static CompanyGalleryModule_ProvideRepository$syroria_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<DependencyProvider<CompanyFolderManager>> galleryControllerProvider) {
    return new CompanyGalleryModule_ProvideRepository$syroria_gallery_registry_releaseFactory(module, galleryControllerProvider);
  }

  // A null from the module is rejected by checkNotNullFromProvides with a NullPointerException.
  public static GalleryRepository provideRepository$syroria_gallery_registry_release(CompanyGalleryModule instance, DependencyProvider<CompanyFolderManager> galleryController) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(galleryController));
  }
}

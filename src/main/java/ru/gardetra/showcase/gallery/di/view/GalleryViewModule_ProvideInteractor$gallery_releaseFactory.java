/*
 * Dagger factory for GalleryInteractor: each get resolves a CompanyGalleryCommandProvider and
 * passes it to GalleryViewModule.provideInteractor$brand, and a null result is rejected before it
 * is returned.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.gallery.CompanyGalleryCommandProvider;
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor;

/**
 * The scope is recorded as metadata only; keeping one interactor per screen is done by the
 * component around this factory, not by get.
 */
@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvideInteractor$gallery_releaseFactory implements Factory<GalleryInteractor> {
  private final GalleryViewModule module;

  // Held as a Provider so the command provider is resolved only when an interactor is actually
  // requested.
  private final Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider;

  public GalleryViewModule_ProvideInteractor$gallery_releaseFactory(GalleryViewModule module,
      Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider) {
    this.module = module;
    this.companyGalleryCommandProviderProvider = companyGalleryCommandProviderProvider;
  }

  @Override
  public GalleryInteractor get() {
    return provideInteractor$gallery_release(module, companyGalleryCommandProviderProvider.get());
  }

  public static GalleryViewModule_ProvideInteractor$gallery_releaseFactory create(GalleryViewModule module,
      Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider) {
    return new GalleryViewModule_ProvideInteractor$gallery_releaseFactory(module, companyGalleryCommandProviderProvider);
  }

  // Static entry point a component can call with an already resolved argument, skipping the
  // Provider lookup.
  public static GalleryInteractor provideInteractor$gallery_release(GalleryViewModule instance, CompanyGalleryCommandProvider companyGalleryCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(companyGalleryCommandProvider));
  }
}

/*
 * Dagger factory that gets the adapter clicks wrapper from
 * GalleryViewModule.provideAdapterClicksModel$brand on the module instance it holds; get and the
 * static helper follow the same path.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper;

/**
 * GalleryViewScope is only recorded here; this factory calls the module on every get, so one
 * wrapper per screen depends on the component caching this binding.
 */
@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvideAdapterClicksModel$gallery_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final GalleryViewModule module;

  public GalleryViewModule_ProvideAdapterClicksModel$gallery_releaseFactory(GalleryViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$gallery_release(module);
  }

  public static GalleryViewModule_ProvideAdapterClicksModel$gallery_releaseFactory create(GalleryViewModule module) {
    return new GalleryViewModule_ProvideAdapterClicksModel$gallery_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$gallery_release(GalleryViewModule instance) {
    // A null from the module method fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}

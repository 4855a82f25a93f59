/*
 * Dagger members injector for GalleryFragment: injectMembers takes one adapter from the provider
 * per call and hands it to setAdapter$brand.
 */
package ru.gardetra.showcase.gallery.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter;

/**
 * Passes the scoped adapter to GalleryFragment through its injected setter.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryAdapter> adapterProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<GalleryAdapter> adapterProvider) {
    return new GalleryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The provider is asked on each injection; if the component caches the adapter under
    // GalleryViewScope, repeated injections set the same instance.
    injectSetAdapter$gallery_release(instance, adapterProvider.get());
  }

  // Static form for components that already hold the adapter.
  public static void injectSetAdapter$gallery_release(GalleryFragment instance, GalleryAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}

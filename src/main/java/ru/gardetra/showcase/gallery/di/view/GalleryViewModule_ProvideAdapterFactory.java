/*
 * Dagger factory for GalleryAdapter: each get takes an AdapterClicksWrapper from its provider and
 * passes it to GalleryViewModule.provideAdapter, rejecting a null result.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter;

@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvideAdapterFactory implements Factory<GalleryAdapter> {
  private final GalleryViewModule module;

  // For list clicks to reach the presenter, this provider has to yield the same wrapper the
  // presenter subscribes to, which a provider cached under GalleryViewScope gives within one
  // screen.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public GalleryViewModule_ProvideAdapterFactory(GalleryViewModule module,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public GalleryAdapter get() {
    // Resolved on every get; the module sees only the wrapper, never the provider.
    return provideAdapter(module, clicksWrapperProvider.get());
  }

  public static GalleryViewModule_ProvideAdapterFactory create(GalleryViewModule module,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new GalleryViewModule_ProvideAdapterFactory(module, clicksWrapperProvider);
  }

  public static GalleryAdapter provideAdapter(GalleryViewModule instance, AdapterClicksWrapper clicksWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(clicksWrapper));
  }
}

/*
 * Dagger factory for the gallery screen's RouterProxy<GalleryRouter>: it needs no dependencies and
 * calls GalleryViewModule.provideRouterProxy$brand on the module it holds, rejecting a null
 * result.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter;

/**
 * Only metadata: the factory calls the module on each get, and one proxy per screen comes from the
 * component caching this binding under GalleryViewScope.
 */
@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvideRouterProxy$gallery_releaseFactory implements Factory<RouterProxy<GalleryRouter>> {
  private final GalleryViewModule module;

  public GalleryViewModule_ProvideRouterProxy$gallery_releaseFactory(GalleryViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<GalleryRouter> get() {
    // Delegates to the static helper so both paths apply the same null check.
    return provideRouterProxy$gallery_release(module);
  }

  public static GalleryViewModule_ProvideRouterProxy$gallery_releaseFactory create(GalleryViewModule module) {
    return new GalleryViewModule_ProvideRouterProxy$gallery_releaseFactory(module);
  }

  public static RouterProxy<GalleryRouter> provideRouterProxy$gallery_release(GalleryViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}

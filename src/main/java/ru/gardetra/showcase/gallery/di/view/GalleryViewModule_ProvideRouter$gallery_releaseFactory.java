/*
 * Supplies the gallery router from a module. Each get pulls an Android component and a gallery
 * dependency from its two providers. It passes them, with the module, to the static method, which
 * calls the module's provideRouter$brand and rejects a null result. The factory keeps nothing
 * between calls. A single router per component comes only from a caller wrapping it in
 * DoubleCheck, as the view component does.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.gallery.contract.GalleryDependency;
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter;

@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvideRouter$gallery_releaseFactory implements Factory<GalleryRouter> {
  private final GalleryViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<GalleryDependency> dependencyProvider;

  public GalleryViewModule_ProvideRouter$gallery_releaseFactory(GalleryViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<GalleryDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GalleryRouter get() {
    // Both providers are resolved on every get, so each call asks the module again with the
    // current values.
    return provideRouter$gallery_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static GalleryViewModule_ProvideRouter$gallery_releaseFactory create(GalleryViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<GalleryDependency> dependencyProvider) {
    return new GalleryViewModule_ProvideRouter$gallery_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static GalleryRouter provideRouter$gallery_release(GalleryViewModule instance,
      AndroidComponent androidComponent, GalleryDependency galleryDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Being static, this can be called with a module and arguments directly, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, galleryDependency));
  }
}

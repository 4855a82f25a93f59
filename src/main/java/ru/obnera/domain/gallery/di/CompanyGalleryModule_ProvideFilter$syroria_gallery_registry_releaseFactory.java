/*
 * Dagger Factory for the gallery list filter. get() returns whatever CompanyGalleryModule's
 * provideFilter$brand yields, with no other inputs.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.gallery.command.GalleryListFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyGalleryModule_ProvideFilter$syroria_gallery_registry_releaseFactory implements Factory<GalleryListFilter> {
  public final CompanyGalleryModule module;

  public CompanyGalleryModule_ProvideFilter$syroria_gallery_registry_releaseFactory(CompanyGalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryListFilter get() {
    // Each get() calls the module method again, so whether the same filter comes back depends on
    // that method.
    return provideFilter$syroria_gallery_registry_release(module);
  }

  public static CompanyGalleryModule_ProvideFilter$syroria_gallery_registry_releaseFactory create(CompanyGalleryModule module) {
    return new CompanyGalleryModule_ProvideFilter$syroria_gallery_registry_releaseFactory(module);
  }

  // A null from the module becomes a NullPointerException through checkNotNullFromProvides, so
  // this never yields a null filter.
  public static GalleryListFilter provideFilter$syroria_gallery_registry_release(CompanyGalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}

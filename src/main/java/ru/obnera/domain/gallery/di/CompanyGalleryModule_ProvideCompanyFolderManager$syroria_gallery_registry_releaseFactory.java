/*
 * Dagger Factory whose only input is the module. Each get() asks CompanyGalleryModule's
 * provideCompanyFolderManager$brand for a DependencyProvider of CompanyFolderManager, the type the
 * repository factory consumes.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CompanyFolderManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyGalleryModule_ProvideCompanyFolderManager$syroria_gallery_registry_releaseFactory implements Factory<DependencyProvider<CompanyFolderManager>> {
  public final CompanyGalleryModule module;

  public CompanyGalleryModule_ProvideCompanyFolderManager$syroria_gallery_registry_releaseFactory(CompanyGalleryModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CompanyFolderManager> get() {
    return provideCompanyFolderManager$syroria_gallery_registry_release(module);
  }

  // Only wraps the module; the module method is not called until get().
  public static CompanyGalleryModule_ProvideCompanyFolderManager$syroria_gallery_registry_releaseFactory create(CompanyGalleryModule module) {
    return new CompanyGalleryModule_ProvideCompanyFolderManager$syroria_gallery_registry_releaseFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
  // always receive a non-null DependencyProvider.
  public static DependencyProvider<CompanyFolderManager> provideCompanyFolderManager$syroria_gallery_registry_release(CompanyGalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyFolderManager$brand());
  }
}

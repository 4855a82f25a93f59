/*
 * Supplies a PermissionChecker by passing the CatalogModuleDependencies object to the module's
 * providePermissionChecker. A null result is rejected before it reaches the graph.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

/**
 * Factory for the module method providePermissionChecker; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CatalogSingletonDiModule module;

  // Named dependenciesProvider, unlike the other factories here, but it holds the same kind of
  // CatalogModuleDependencies provider.
  private final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_ProvidePermissionCheckerFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PermissionChecker get() {
    // The dependencies are fetched anew on every call before the module is asked.
    return providePermissionChecker(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvidePermissionCheckerFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_ProvidePermissionCheckerFactory(module, dependenciesProvider);
  }

  public static PermissionChecker providePermissionChecker(CatalogSingletonDiModule instance, CatalogModuleDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(dependencies));
  }
}

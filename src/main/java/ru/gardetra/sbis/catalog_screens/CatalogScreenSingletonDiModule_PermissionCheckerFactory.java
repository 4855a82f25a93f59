/*
 * Supplies PermissionChecker to the catalog screens' Dagger graph from
 * CatalogScreenSingletonDiModule, passing it the LoginInterface that its provider returns at that
 * moment.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Factory for the module method permissionChecker; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogScreenSingletonDiModule_PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CatalogScreenSingletonDiModule module;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public CatalogScreenSingletonDiModule_PermissionCheckerFactory(CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PermissionChecker get() {
    // The login interface is fetched at each call, not once in the constructor.
    return permissionChecker(module, loginInterfaceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_PermissionCheckerFactory create(CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    return new CatalogScreenSingletonDiModule_PermissionCheckerFactory(module, loginInterfaceProvider);
  }

  public static PermissionChecker permissionChecker(CatalogScreenSingletonDiModule instance, LoginInterface loginInterface) {
    // A null checker from the module throws NullPointerException here; the CatalogScreenScope
    // scope is only recorded on the class, which keeps no instance itself.
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker(loginInterface));
  }
}

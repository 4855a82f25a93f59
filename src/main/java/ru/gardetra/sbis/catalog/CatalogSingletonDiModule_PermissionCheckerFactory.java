/*
 * Produces the catalog's PermissionChecker from a LoginInterface: get() takes the login interface
 * from its provider and hands it to the module's permissionChecker method. The result must not be
 * null. The factory stores no instance, leaving any reuse under CatalogScope to the code around
 * it.
 */
package ru.gardetra.sbis.catalog;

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
@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CatalogSingletonDiModule module;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public CatalogSingletonDiModule_PermissionCheckerFactory(CatalogSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PermissionChecker get() {
    // The login interface is requested on every call, so each PermissionChecker is built from the
    // value the provider gives at that time.
    return permissionChecker(module, loginInterfaceProvider.get());
  }

  public static CatalogSingletonDiModule_PermissionCheckerFactory create(CatalogSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    return new CatalogSingletonDiModule_PermissionCheckerFactory(module, loginInterfaceProvider);
  }

  public static PermissionChecker permissionChecker(CatalogSingletonDiModule instance, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null checker reaches its users.
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker(loginInterface));
  }
}

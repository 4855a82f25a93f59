/*
 * Supplies a PurchaseDetailsRouter to Dagger by delegating to
 * PurchaseDetailsViewModule.provideRouter$brand. The instance holds the module and three
 * providers. Each get() pulls a value from every provider and passes them to the static helper,
 * which rejects a null result. The static create and provideRouter$brand methods let a component
 * build the factory, or call the module with values it already holds, without going through
 * providers.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;

/**
 * The Named qualifier metadata records that one input of the module method is resolved through a
 * javax.inject.Named qualifier rather than by type alone.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory implements Factory<PurchaseDetailsRouter> {
  private final PurchaseDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<PurchaseDetailsDependency> dependencyProvider;

  private final Provider<Integer> mapContainerIdProvider;

  public PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory(
      PurchaseDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseDetailsDependency> dependencyProvider,
      Provider<Integer> mapContainerIdProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.mapContainerIdProvider = mapContainerIdProvider;
  }

  @Override
  public PurchaseDetailsRouter get() {
    // All three providers are invoked on every call, so unscoped providers yield fresh values each
    // time. The Integer from mapContainerIdProvider is unboxed to int here, so a null would throw
    // NullPointerException.
    return provideRouter$brand(module, androidComponentProvider.get(), dependencyProvider.get(), mapContainerIdProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory create(
      PurchaseDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseDetailsDependency> dependencyProvider,
      Provider<Integer> mapContainerIdProvider) {
    return new PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory(module, androidComponentProvider, dependencyProvider, mapContainerIdProvider);
  }

  public static PurchaseDetailsRouter provideRouter$brand(
      PurchaseDetailsViewModule instance, AndroidComponent androidComponent,
      PurchaseDetailsDependency dependency, int mapContainerId) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, mapContainerId));
  }
}

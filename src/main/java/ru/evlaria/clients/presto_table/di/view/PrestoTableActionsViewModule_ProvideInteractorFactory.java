/*
 * Dagger factory for PrestoTableActionsInteractor: get pulls the actions params, a LoginInterface,
 * the DomainCommandProvider and a PrestoTableDependency from their providers and passes them, in
 * that order, to the module's provideInteractor. The result goes through checkNotNullFromProvides,
 * so a null interactor fails here instead of reaching the presenter factory, which takes an
 * interactor of this type. The constructor and create only store the providers, so no dependency
 * is resolved until get.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor;
import ru.evlaria.clients.presto_table.di.DomainCommandProvider;
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.PrestoTableActionsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableActionsViewModule_ProvideInteractorFactory implements Factory<PrestoTableActionsInteractor> {
  private final PrestoTableActionsViewModule module;

  private final Provider<PrestoTableActionsParams> paramsProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  // Provider of the DomainCommandProvider passed as provider; that class holds nine command
  // providers, among them company, current order, payment, cart and promocode.
  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<PrestoTableDependency> dependencyProvider;

  public PrestoTableActionsViewModule_ProvideInteractorFactory(PrestoTableActionsViewModule module, Provider<PrestoTableActionsParams> paramsProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<DomainCommandProvider> providerProvider, Provider<PrestoTableDependency> dependencyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.providerProvider = providerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PrestoTableActionsInteractor get() {
    // Each get fetches every dependency again, and any reuse comes from the providers themselves.
    return provideInteractor(module, paramsProvider.get(), loginInterfaceProvider.get(), providerProvider.get(), dependencyProvider.get());
  }

  public static PrestoTableActionsViewModule_ProvideInteractorFactory create(PrestoTableActionsViewModule module, Provider<PrestoTableActionsParams> paramsProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<DomainCommandProvider> providerProvider, Provider<PrestoTableDependency> dependencyProvider) {
    return new PrestoTableActionsViewModule_ProvideInteractorFactory(module, paramsProvider, loginInterfaceProvider, providerProvider, dependencyProvider);
  }

  public static PrestoTableActionsInteractor provideInteractor(PrestoTableActionsViewModule instance, PrestoTableActionsParams params, LoginInterface loginInterface, DomainCommandProvider provider, PrestoTableDependency dependency) {
    // Static form for a caller that already holds all four values.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(params, loginInterface, provider, dependency));
  }
}

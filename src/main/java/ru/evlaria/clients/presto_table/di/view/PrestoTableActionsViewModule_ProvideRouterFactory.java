/*
 * Adapts the module's provideRouter method to a factory. The instance form holds the module and
 * three providers, and each get pulls a value from every provider and delegates. The static form
 * lets callers that already hold the values skip the providers, as the actions component's
 * getRouter does. Neither path caches the router.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableActionsViewModule_ProvideRouterFactory implements Factory<PrestoTableActionsRouter> {
  private final PrestoTableActionsViewModule module;

  private final Provider<PrestoTableDependency> dependencyProvider;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<PaymentSettingsProvider> paymentSettingsProvider;

  public PrestoTableActionsViewModule_ProvideRouterFactory(PrestoTableActionsViewModule module,
      Provider<PrestoTableDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<PaymentSettingsProvider> paymentSettingsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.androidComponentProvider = androidComponentProvider;
    this.paymentSettingsProvider = paymentSettingsProvider;
  }

  // Each call queries all three providers again in argument order (dependency, Android component,
  // payment settings), so a new router comes from the module every time.
  @Override
  public PrestoTableActionsRouter get() {
    return provideRouter(module, dependencyProvider.get(), androidComponentProvider.get(), paymentSettingsProvider.get());
  }

  // Stores the arguments as given without null checks; a null provider fails only when get runs.
  public static PrestoTableActionsViewModule_ProvideRouterFactory create(
      PrestoTableActionsViewModule module, Provider<PrestoTableDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<PaymentSettingsProvider> paymentSettingsProvider) {
    return new PrestoTableActionsViewModule_ProvideRouterFactory(module, dependencyProvider, androidComponentProvider, paymentSettingsProvider);
  }

  // Turns a null router from the module into a NullPointerException instead of passing it on to
  // the caller.
  public static PrestoTableActionsRouter provideRouter(PrestoTableActionsViewModule instance,
      PrestoTableDependency dependency, AndroidComponent androidComponent,
      PaymentSettingsProvider paymentSettingsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency, androidComponent, paymentSettingsProvider));
  }
}

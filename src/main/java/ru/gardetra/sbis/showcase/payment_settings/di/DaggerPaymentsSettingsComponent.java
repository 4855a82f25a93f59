/*
 * Wires the payment settings feature's object graph from three caller-supplied inputs: a payment
 * settings dependency, a domain command provider and the shared common singleton component.
 * Callers get a Builder from builder(), set all three inputs in any order, then call build(). The
 * resulting component hands out the interactor and the adapter clicks wrapper. Each of these is
 * created on first request and then reused for the life of that component instance. Context,
 * network utilities and the resource provider are looked up on the common component at every call.
 * The interactor factory is given a provider that wraps the same domain command provider instance
 * that getDomainCommandProvider returns.
 */
package ru.gardetra.sbis.showcase.payment_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerPaymentsSettingsComponent {
  private DaggerPaymentsSettingsComponent() {
  }

  public static PaymentsSettingsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build(). Each setter rejects null at once with a
   * NullPointerException and returns this, so calls can be chained.
   */
  public static final class Builder implements PaymentsSettingsComponent.Builder {
    private PaymentSettingsDependency dependency;

    private DomainCommandProvider domainProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder dependency(PaymentSettingsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PaymentsSettingsComponent build() {
      // build() throws IllegalStateException if any input was never set. The order of these checks
      // decides which missing input is reported first: with nothing set, the error names
      // CommonSingletonComponent.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, PaymentSettingsDependency.class);
      // A new PaymentSettingsModule is created on each build, so separately built components do
      // not share the module or the objects they cache.
      return new PaymentsSettingsComponentImpl(new PaymentSettingsModule(), commonSingletonComponent, domainProvider, dependency);
    }
  }

  public static final class PaymentsSettingsComponentImpl implements PaymentsSettingsComponent {
    private final PaymentSettingsDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final PaymentsSettingsComponentImpl paymentsSettingsComponentImpl = this;

    private Provider<DomainCommandProvider> domainCommandProviderProvider;

    private Provider<PaymentSettingsInteractor> provideInteractorProvider;

    private Provider<PaymentSettingsAdapterClicksWrapper> provideAdapterClicksModel$payment_settings_releaseProvider;

    private PaymentsSettingsComponentImpl(PaymentSettingsModule paymentSettingsModule,
        CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam,
        PaymentSettingsDependency dependencyParam) {
      this.dependency = dependencyParam;
      this.domainProvider = domainProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(paymentSettingsModule, commonSingletonComponentParam, domainProviderParam, dependencyParam);

    }

    private void initialize(final PaymentSettingsModule paymentSettingsModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final DomainCommandProvider domainProviderParam,
        final PaymentSettingsDependency dependencyParam) {
      // The instance wrapper must exist before the interactor factory on the next line is created,
      // because that factory captures it. Swapping these lines would pass the factory a null
      // provider.
      this.domainCommandProviderProvider = InstanceFactory.create(domainProviderParam);
      // DoubleCheck memoizes the result: the first get() creates the interactor, and every later
      // get() on this component returns that same object, with creation guarded against concurrent
      // callers.
      this.provideInteractorProvider = DoubleCheck.provider(PaymentSettingsModule_ProvideInteractorFactory.create(paymentSettingsModule, domainCommandProviderProvider));
      this.provideAdapterClicksModel$payment_settings_releaseProvider = DoubleCheck.provider(PaymentSettingsModule_ProvideAdapterClicksModel$payment_settings_releaseFactory.create(paymentSettingsModule));
    }

    @Override
    public Context getContext() {
      // Delegates to the common component on each call without caching. A null result from it
      // becomes a NullPointerException here rather than reaching the caller.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public PaymentSettingsDependency getDependency() {
      // Returns the exact object passed to the builder, with no wrapping.
      return dependency;
    }

    @Override
    public PaymentSettingsInteractor getInteractor() {
      return provideInteractorProvider.get();
    }

    @Override
    public PaymentSettingsAdapterClicksWrapper getClicksWrapper() {
      return provideAdapterClicksModel$payment_settings_releaseProvider.get();
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }
  }
}

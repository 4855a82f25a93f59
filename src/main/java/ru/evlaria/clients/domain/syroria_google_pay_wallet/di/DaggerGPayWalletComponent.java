/*
 * Assembles a small graph ending in the wallet command wrapper. The builder requires a
 * CommonSingletonComponent before build() succeeds. The component chains three memoized providers:
 * manager feeds repository, and repository feeds wrapper. getWrapper() pulls the wrapper, which
 * builds the manager and repository lazily on first use and then reuses the same instances.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper;
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.discount_cards.generated.GPayManager;

@DaggerGenerated
public final class DaggerGPayWalletComponent {
  private DaggerGPayWalletComponent() {
  }

  /**
   * Each call returns a new, empty builder. Builders are not shared, so their state is
   * independent.
   */
  public static GPayWalletComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GPayWalletComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null argument throws immediately instead of at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public GPayWalletComponent build() {
      // Throws IllegalStateException if commonSingletonComponent() was never called on this
      // builder. The component cannot be built without it.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // A fresh GPayWalletModule is created for every built component. Two components built
      // separately therefore keep separate cached manager, repository and wrapper instances.
      return new GPayWalletComponentImpl(new GPayWalletModule(), commonSingletonComponent);
    }
  }

  public static final class GPayWalletComponentImpl implements GPayWalletComponent {
    private final GPayWalletComponentImpl gPayWalletComponentImpl = this;

    private Provider<DependencyProvider<GPayManager>> provideManager$syroria_google_pay_wallet_releaseProvider;

    private Provider<GPayWalletRepository> provideRepository$syroria_google_pay_wallet_releaseProvider;

    private Provider<GPayWalletCommandWrapper> provideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseProvider;

    private GPayWalletComponentImpl(GPayWalletModule gPayWalletModule,
        CommonSingletonComponent commonSingletonComponent) {

      // All provider fields are filled here during construction, so they are set before
      // getWrapper() can be called.
      initialize(gPayWalletModule, commonSingletonComponent);
    }

    private void initialize(final GPayWalletModule gPayWalletModule,
        final CommonSingletonComponent commonSingletonComponent) {
      // DoubleCheck.provider caches the first value and returns it on later get() calls, guarding
      // the first computation with a lock. The manager is therefore created once per component.
      this.provideManager$syroria_google_pay_wallet_releaseProvider = DoubleCheck.provider(GPayWalletModule_ProvideManager$syroria_google_pay_wallet_releaseFactory.create(gPayWalletModule));
      // This must follow the manager assignment. Otherwise the repository factory would capture a
      // null provider and fail when the repository is first requested.
      this.provideRepository$syroria_google_pay_wallet_releaseProvider = DoubleCheck.provider(GPayWalletModule_ProvideRepository$syroria_google_pay_wallet_releaseFactory.create(gPayWalletModule, provideManager$syroria_google_pay_wallet_releaseProvider));
      // Depends on the repository provider assigned just above. The whole chain is resolved only
      // when the wrapper is first requested.
      this.provideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseProvider = DoubleCheck.provider(GPayWalletModule_ProvideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseFactory.create(gPayWalletModule, provideRepository$syroria_google_pay_wallet_releaseProvider));
    }

    @Override
    public GPayWalletCommandWrapper getWrapper() {
      // The first call creates manager, repository and wrapper in that order. Later calls on the
      // same component return the cached wrapper.
      return provideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseProvider.get();
    }
  }
}

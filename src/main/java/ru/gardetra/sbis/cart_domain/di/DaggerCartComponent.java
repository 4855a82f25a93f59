/*
 * Wires the cart domain graph. A Builder collects the required CommonSingletonComponent, and build
 * creates a fresh CartModule and a CartComponentImpl. initialize sets up memoizing providers for
 * the repository and the command wrapper. getRepository and getWrapper read those providers, so
 * each component instance hands out one repository and one wrapper.
 */
package ru.gardetra.sbis.cart_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper;
import ru.gardetra.sbis.cart_domain.command.CartRepository;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCartComponent {
  private DaggerCartComponent() {
  }

  public static CartComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CartComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null argument is rejected here with a NullPointerException, before build is ever called.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public CartComponent build() {
      // Throws IllegalStateException if commonSingletonComponent was never set, so calling build
      // on a fresh builder fails.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // Each build creates a new CartModule, so two separately built components keep separate
      // repositories and separate wrappers.
      return new CartComponentImpl(new CartModule(), commonSingletonComponent);
    }
  }

  public static final class CartComponentImpl implements CartComponent {
    private final CartComponentImpl cartComponentImpl = this;

    private Provider<CartRepository> provideRepository$cart_domain_releaseProvider;

    private Provider<CartCommandWrapper> provideCartCommandWrapper$cart_domain_releaseProvider;

    private CartComponentImpl(CartModule cartModuleParam, CommonSingletonComponent commonSingletonComponentParam) {

      initialize(cartModuleParam, commonSingletonComponentParam);

    }

    private void initialize(final CartModule cartModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // DoubleCheck caches the first result under double-checked locking, so every later get
      // returns that same repository.
      this.provideRepository$cart_domain_releaseProvider = DoubleCheck.provider(CartModule_ProvideRepository$cart_domain_releaseFactory.create(cartModuleParam));

      // This line must follow the repository line. The wrapper factory receives the repository
      // provider, so the wrapper and getRepository share the same cached repository. Swapping the
      // two lines would pass a null provider.
      this.provideCartCommandWrapper$cart_domain_releaseProvider = DoubleCheck.provider(CartModule_ProvideCartCommandWrapper$cart_domain_releaseFactory.create(cartModuleParam, provideRepository$cart_domain_releaseProvider));
    }

    @Override
    public CartRepository getRepository() {
      return provideRepository$cart_domain_releaseProvider.get();
    }

    @Override
    public CartCommandWrapper getWrapper() {
      return provideCartCommandWrapper$cart_domain_releaseProvider.get();
    }
  }
}

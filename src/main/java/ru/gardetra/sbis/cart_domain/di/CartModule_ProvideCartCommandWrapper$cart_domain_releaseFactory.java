/*
 * Supplies CartCommandWrapper to the cart domain component: each get() asks repositoryProvider for
 * a repository and passes it to the module's provide method. The empty ScopeMetadata marks the
 * binding unscoped, so nothing is cached and every get() yields a new wrapper.
 */
package ru.gardetra.sbis.cart_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper;
import ru.gardetra.sbis.cart_domain.command.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartModule_ProvideCartCommandWrapper$cart_domain_releaseFactory implements Factory<CartCommandWrapper> {
  private final CartModule module;

  private final Provider<CartRepository> repositoryProvider;

  public CartModule_ProvideCartCommandWrapper$cart_domain_releaseFactory(CartModule module,
      Provider<CartRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartCommandWrapper get() {
    // A fresh repositoryProvider.get() runs on each call, before the module method is invoked.
    return provideCartCommandWrapper$cart_domain_release(module, repositoryProvider.get());
  }

  public static CartModule_ProvideCartCommandWrapper$cart_domain_releaseFactory create(
      CartModule module, Provider<CartRepository> repositoryProvider) {
    return new CartModule_ProvideCartCommandWrapper$cart_domain_releaseFactory(module, repositoryProvider);
  }

  public static CartCommandWrapper provideCartCommandWrapper$cart_domain_release(CartModule instance,
      CartRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never see a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCartCommandWrapper$brand(repository));
  }
}

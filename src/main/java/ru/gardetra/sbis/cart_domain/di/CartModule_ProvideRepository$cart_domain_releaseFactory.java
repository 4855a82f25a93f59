/*
 * Supplies CartRepository from a module method that takes no inputs. get() delegates to the static
 * method, which holds the work so it can be called without a factory instance.
 */
package ru.gardetra.sbis.cart_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CartModule_ProvideRepository$cart_domain_releaseFactory implements Factory<CartRepository> {
  private final CartModule module;

  public CartModule_ProvideRepository$cart_domain_releaseFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRepository get() {
    return provideRepository$cart_domain_release(module);
  }

  public static CartModule_ProvideRepository$cart_domain_releaseFactory create(CartModule module) {
    return new CartModule_ProvideRepository$cart_domain_releaseFactory(module);
  }

  public static CartRepository provideRepository$cart_domain_release(CartModule instance) {
    // A null from the module method becomes a NullPointerException here rather than being handed
    // to the repository's users.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand());
  }
}

/*
 * Dagger factory for PasswordValidator. get() takes a ResourceProvider from its provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new validator.
 * The empty ScopeMetadata marks the binding as unscoped.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  // Typed with dagger.internal.Provider, unlike the javax.inject.Provider fields of the other
  // factories here.
  private final Provider<ResourceProvider> resourceProviderProvider;

  public PasswordValidator_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PasswordValidator get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static PasswordValidator_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new PasswordValidator_Factory(resourceProviderProvider);
  }

  public static PasswordValidator newInstance(ResourceProvider resourceProvider) {
    return new PasswordValidator(resourceProvider);
  }
}

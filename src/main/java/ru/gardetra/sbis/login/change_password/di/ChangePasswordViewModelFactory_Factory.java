/*
 * Builds ChangePasswordViewModelFactory for the screen graph. It keeps one provider per
 * constructor parameter and reads all seven on each get(). Because nothing is cached here, every
 * get() produces a new factory, and unscoped dependencies such as the router and validation
 * repository are created again.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModelFactory_Factory implements Factory<ChangePasswordViewModelFactory> {
  private final Provider<ChangePasswordRouter> routerProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  // Holds the boxed userId bound by the component; newInstance takes a primitive int, so it is
  // unboxed at that call.
  private final Provider<Integer> userIdProvider;

  private final Provider<ChangePasswordDelegate> delegateProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ChangePasswordConfig> configProvider;

  private final Provider<ValidationRepository> validationRepositoryProvider;

  public ChangePasswordViewModelFactory_Factory(Provider<ChangePasswordRouter> routerProvider, Provider<PasswordValidator> passwordValidatorProvider, Provider<Integer> userIdProvider, Provider<ChangePasswordDelegate> delegateProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ChangePasswordConfig> configProvider, Provider<ValidationRepository> validationRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.userIdProvider = userIdProvider;
    this.delegateProvider = delegateProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.configProvider = configProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModelFactory get() {
    // Arguments are passed in constructor order: router, validator, userId, delegate, resource
    // provider, config, repository. Swapping two providers of the same type would compile but
    // inject the wrong value.
    return newInstance(routerProvider.get(), passwordValidatorProvider.get(), userIdProvider.get(), delegateProvider.get(), resourceProviderProvider.get(), configProvider.get(), validationRepositoryProvider.get());
  }

  // Only wraps the providers; no dependency is created until get().
  public static ChangePasswordViewModelFactory_Factory create(Provider<ChangePasswordRouter> routerProvider, Provider<PasswordValidator> passwordValidatorProvider, Provider<Integer> userIdProvider, Provider<ChangePasswordDelegate> delegateProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ChangePasswordConfig> configProvider, Provider<ValidationRepository> validationRepositoryProvider) {
    return new ChangePasswordViewModelFactory_Factory(routerProvider, passwordValidatorProvider, userIdProvider, delegateProvider, resourceProviderProvider, configProvider, validationRepositoryProvider);
  }

  // userId is a primitive int here, so a null from the Integer provider fails with
  // NullPointerException when get() unboxes it.
  public static ChangePasswordViewModelFactory newInstance(ChangePasswordRouter router, PasswordValidator passwordValidator, int userId, ChangePasswordDelegate delegate, ResourceProvider resourceProvider, ChangePasswordConfig config, ValidationRepository validationRepository) {
    return new ChangePasswordViewModelFactory(router, passwordValidator, userId, delegate, resourceProvider, config, validationRepository);
  }
}

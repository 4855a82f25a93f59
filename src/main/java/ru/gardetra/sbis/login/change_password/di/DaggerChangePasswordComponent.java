/*
 * Wires the change-password screen's objects together. The static factory() returns a Factory
 * whose create() null-checks the fragment, config and delegate, boxes the user id, and builds a
 * ChangePasswordComponentImpl around a new ChangePasswordModule. Its constructor runs initialize
 * once, turning the runtime arguments into instance providers and stacking module and class
 * factories on them. As a result the router, password validator and view-model factory are built
 * lazily and cached per component. viewModel() then has the module produce the
 * ChangePasswordViewModel for the held fragment from that cached factory.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter_Factory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerChangePasswordComponent {
  // Private, so components can only be obtained through factory().
  private DaggerChangePasswordComponent() {
  }

  public static ChangePasswordComponent.Factory factory() {
    return new Factory();
  }

  // Holds no state; each create call yields a separate component with its own module and its own
  // cached router, validator and view-model factory.
  public static final class Factory implements ChangePasswordComponent.Factory {
    private Factory() {
    }

    @Override
    public ChangePasswordComponent create(ChangePasswordFragment fragment,
        ChangePasswordConfig config, int userId, ChangePasswordDelegate delegate) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(Integer.valueOf(userId));
      Preconditions.checkNotNull(delegate);
      return new ChangePasswordComponentImpl(new ChangePasswordModule(), fragment, config, Integer.valueOf(userId), delegate);
    }
  }

  public static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    /**
     * Kept directly, as well as inside fragmentProvider, because viewModel() passes the fragment
     * itself to the module.
     */
    private final ChangePasswordFragment fragment;

    /**
     * Retained after initialize so that viewModel() uses the same module instance the providers
     * were built from.
     */
    private final ChangePasswordModule changePasswordModule;

    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private Provider<ChangePasswordViewModelFactory> changePasswordViewModelFactoryProvider;

    private Provider<ChangePasswordRouter> changePasswordRouterProvider;

    private Provider<FragmentCommandRunner<ChangePasswordFragment>> provideCommandRunnerProvider;

    private Provider<ChangePasswordFragment> fragmentProvider;

    private Provider<Context> provideContextProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<Integer> userIdProvider;

    private Provider<ChangePasswordDelegate> delegateProvider;

    private Provider<ChangePasswordConfig> configProvider;

    private Provider<ValidationRepository> provideValidationRepositoryProvider;

    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModuleParam,
        ChangePasswordFragment fragmentParam, ChangePasswordConfig configParam,
        Integer userIdParam, ChangePasswordDelegate delegateParam) {
      this.changePasswordModule = changePasswordModuleParam;
      this.fragment = fragmentParam;
      initialize(changePasswordModuleParam, fragmentParam, configParam, userIdParam, delegateParam);
    }

    private void initialize(final ChangePasswordModule changePasswordModuleParam,
        final ChangePasswordFragment fragmentParam, final ChangePasswordConfig configParam,
        final Integer userIdParam, final ChangePasswordDelegate delegateParam) {
      // Order matters here: each provider is assigned before any factory that takes it, because a
      // factory keeps the reference it is given. A field still unset at that point would be passed
      // as null.
      this.fragmentProvider = InstanceFactory.<ChangePasswordFragment>create(fragmentParam);
      this.provideCommandRunnerProvider = ChangePasswordModule_ProvideCommandRunnerFactory.create(changePasswordModuleParam, fragmentProvider);
      this.provideContextProvider = ChangePasswordModule_ProvideContextFactory.create(changePasswordModuleParam, fragmentProvider);
      // DoubleCheck makes the router a per-component singleton: the first get() runs the factory
      // and later calls return that same instance.
      this.changePasswordRouterProvider = DoubleCheck.provider(ChangePasswordRouter_Factory.create(provideCommandRunnerProvider, fragmentProvider, provideContextProvider));
      // Left unscoped, unlike the router and validator, so this component holds no single cached
      // ResourceProvider.
      this.resourceProvider = ResourceProvider_Factory.create(provideContextProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(resourceProvider));
      this.userIdProvider = InstanceFactory.create(userIdParam);
      this.delegateProvider = InstanceFactory.create(delegateParam);
      this.configProvider = InstanceFactory.create(configParam);
      this.provideValidationRepositoryProvider = ChangePasswordModule_ProvideValidationRepositoryFactory.create(changePasswordModuleParam, PasswordLevelMapper_Factory.create());
      // Built last because it needs seven of the providers above; the DoubleCheck wrapper means
      // there is one view-model factory per component.
      this.changePasswordViewModelFactoryProvider = DoubleCheck.provider(ChangePasswordViewModelFactory_Factory.create(changePasswordRouterProvider, passwordValidatorProvider, userIdProvider, delegateProvider, resourceProvider, configProvider, provideValidationRepositoryProvider));
    }

    @Override
    public ChangePasswordViewModel viewModel() {
      // Each call goes back to the module with the held fragment, and the view-model factory
      // handed in is the same cached one every time.
      return ChangePasswordModule_ProvideViewModelFactory.provideViewModel(changePasswordModule, fragment, changePasswordViewModelFactoryProvider.get());
    }
  }
}

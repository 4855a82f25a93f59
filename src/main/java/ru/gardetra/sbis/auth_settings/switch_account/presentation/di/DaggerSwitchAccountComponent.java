/*
 * Builds the dependency graph for the account-switching screen. The nested Factory checks its
 * three inputs for null and wraps them, with a fresh SwitchAccountModule, in
 * SwitchAccountComponentImpl. Injecting SwitchAccountFragment or AccountToolbarHelper calls
 * switchAccountViewModel(), which builds a new AccountRepository and a new
 * SwitchAccountViewModelFactory on every call. It passes them, with the stored fragment, to the
 * module's provider. Nothing is cached in this class, so whether the fragment and the helper share
 * one view model depends on what that provider does with the fragment.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper_MembersInjector;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSwitchAccountComponent {
  private DaggerSwitchAccountComponent() {
  }

  // Each call returns a new stateless Factory, so callers may create several independent
  // components.
  public static SwitchAccountComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SwitchAccountComponent.Factory {
    @Override
    public SwitchAccountComponent create(CommonSingletonComponent commonSingletonComponent,
        BaseLoginSingletonComponent baseLoginSingletonComponent, Fragment fragment) {
      // A null input fails here, when the component is created, rather than later during injection
      // when the graph first reads it.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(baseLoginSingletonComponent);
      Preconditions.checkNotNull(fragment);
      return new SwitchAccountComponentImpl(new SwitchAccountModule(), commonSingletonComponent, baseLoginSingletonComponent, fragment);
    }
  }

  public static final class SwitchAccountComponentImpl implements SwitchAccountComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final BaseLoginSingletonComponent baseLoginSingletonComponent;

    private final SwitchAccountComponentImpl switchAccountComponentImpl = this;

    private final Fragment fragment;

    private final SwitchAccountModule switchAccountModule;

    private SwitchAccountComponentImpl(SwitchAccountModule switchAccountModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        BaseLoginSingletonComponent baseLoginSingletonComponentParam, Fragment fragmentParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.baseLoginSingletonComponent = baseLoginSingletonComponentParam;
      this.fragment = fragmentParam;
      this.switchAccountModule = switchAccountModuleParam;
    }

    @Override
    public void inject(SwitchAccountFragment fragment) {
      injectSwitchAccountFragment(fragment);
    }

    @Override
    public void inject(AccountToolbarHelper helper) {
      injectAccountToolbarHelper(helper);
    }

    @Override
    public SessionInteractor getSessionInteractor() {
      // Delegates to the login component on every call; checkNotNullFromComponent throws if that
      // component returns null.
      return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getSessionInteractor());
    }

    private SwitchAccountFragment injectSwitchAccountFragment(SwitchAccountFragment instance) {
      // Only the viewModel member is set, and its value comes through the full repository, factory
      // and module chain below.
      SwitchAccountFragment_MembersInjector.injectViewModel(instance, switchAccountViewModel());
      return instance;
    }

    private AccountToolbarHelper injectAccountToolbarHelper(AccountToolbarHelper instance) {
      AccountToolbarHelper_MembersInjector.injectViewModel(instance, switchAccountViewModel());
      return instance;
    }

    /**
     * A new repository on each call, backed by the same session interactor that
     * getSessionInteractor exposes.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getSessionInteractor()));
    }

    private SwitchAccountViewModelFactory switchAccountViewModelFactory() {
      // One factory reads the session interactor twice, once inside the repository and once as a
      // direct argument; the resource provider and network utils come from the common component.
      return new SwitchAccountViewModelFactory(accountRepository(), Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils()), Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getSessionInteractor()));
    }

    private SwitchAccountViewModel switchAccountViewModel() {
      // Combines the module, the fragment given at creation and a newly built factory; the
      // module's provider decides which instance is returned.
      return SwitchAccountModule_ProvideSingleViewModelFactory.provideSingleViewModel(switchAccountModule, fragment, switchAccountViewModelFactory());
    }
  }
}

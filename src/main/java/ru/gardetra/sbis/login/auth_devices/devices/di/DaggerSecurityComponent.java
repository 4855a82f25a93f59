/*
 * Wires the object graph for SecurityFragment with Dagger: a factory checks the four
 * caller-supplied values, then builds a component around them and two new module instances. The
 * component's initialize step links providers so each dependency is built from the ones before it.
 * Nothing is constructed during wiring; objects are made on the first get(), which inject triggers
 * by asking for the view model. Memoized providers keep one instance per component, while plain
 * factories are not cached here.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import java.util.Collections;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment_MembersInjector;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSecurityComponent {
  private DaggerSecurityComponent() {
  }

  // Returns a new Factory on each call; the factory has no fields, so separate calls give
  // equivalent factories.
  public static SecurityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SecurityComponent.Factory {
    private Factory() {
    }

    @Override
    public SecurityComponent create(SecurityFragment fragment, DeviceListHostRouter hostRouter,
        Observable<Integer> authTypeResourceSource,
        CommonSingletonComponent commonSingletonComponent) {
      // Every argument is checked before anything is built, so a null fails here with
      // NullPointerException rather than later inside a provider's get().
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(hostRouter);
      Preconditions.checkNotNull(authTypeResourceSource);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Both modules are created with no arguments for each component, so module instances are
      // never shared between components.
      return new SecurityComponentImpl(new SecurityModule(), new DeleteAccountModule(), commonSingletonComponent, fragment, hostRouter, authTypeResourceSource);
    }
  }

  // Holds one provider per dependency; initialize sets every field once from the constructor, and
  // no field is reassigned afterwards.
  public static final class SecurityComponentImpl implements SecurityComponent {
    private final SecurityComponentImpl securityComponentImpl = this;

    private Provider<Observable<Integer>> authTypeResourceSourceProvider;

    private Provider<SecurityFragment> fragmentProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<LifecycleAttendant<SecurityFragment>> provideFragmentAttendant$auth_devices_releaseProvider;

    private Provider<AuthCommandRunner<SecurityFragment>> provideCommandRunnerProvider;

    private Provider<DeviceListHostRouter> hostRouterProvider;

    private Provider<SecurityRouter> securityRouterProvider;

    private Provider<Boolean> provideWithPasswordProvider;

    private Provider<Boolean> provideWithQrProvider;

    private Provider<AuthDevicesRepository> authDevicesRepositoryProvider;

    private Provider<AuthDevicesInteractor> authDevicesInteractorProvider;

    private Provider<SecurityViewModelFactory> securityViewModelFactoryProvider;

    private Provider<SecurityViewModel> provideViewModelProvider;

    private SecurityComponentImpl(SecurityModule securityModuleParam,
        DeleteAccountModule deleteAccountModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        SecurityFragment fragmentParam, DeviceListHostRouter hostRouterParam,
        Observable<Integer> authTypeResourceSourceParam) {

      initialize(securityModuleParam, deleteAccountModuleParam, commonSingletonComponentParam, fragmentParam, hostRouterParam, authTypeResourceSourceParam);

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Built with two empty maps, so the injector has no bindings registered for any child; a new
      // injector is made on every call.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityModule securityModuleParam,
        final DeleteAccountModule deleteAccountModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final SecurityFragment fragmentParam, final DeviceListHostRouter hostRouterParam,
        final Observable<Integer> authTypeResourceSourceParam) {
      // Fixed instances are wrapped first because later factories read these fields when they are
      // created; using a field before it is assigned would pass null into the dependent factory.
      this.authTypeResourceSourceProvider = InstanceFactory.<Observable<Integer>>create(authTypeResourceSourceParam);
      this.fragmentProvider = InstanceFactory.<SecurityFragment>create(fragmentParam);
      // DoubleCheck memoizes: the first get() builds the value, and every later get() on this
      // component returns that same object.
      this.provideUserServiceProvider = DoubleCheck.provider(DeleteAccountModule_ProvideUserServiceFactory.create(deleteAccountModuleParam));
      this.provideFragmentAttendant$auth_devices_releaseProvider = DoubleCheck.provider(SecurityModule_ProvideFragmentAttendant$auth_devices_releaseFactory.create(securityModuleParam, fragmentProvider));
      this.provideCommandRunnerProvider = DoubleCheck.provider(SecurityModule_ProvideCommandRunnerFactory.create(securityModuleParam, provideFragmentAttendant$auth_devices_releaseProvider));
      this.hostRouterProvider = InstanceFactory.<DeviceListHostRouter>create(hostRouterParam);
      // Not wrapped in DoubleCheck, so the router is not cached here; the interactor and the
      // view-model factory each receive it through this provider.
      this.securityRouterProvider = SecurityRouter_Factory.create(provideCommandRunnerProvider, hostRouterProvider);
      // The flag is computed from the fragment on the first get() and then kept for the
      // component's lifetime.
      this.provideWithPasswordProvider = DoubleCheck.provider(SecurityModule_ProvideWithPasswordFactory.create(securityModuleParam, fragmentProvider));
      this.provideWithQrProvider = DoubleCheck.provider(SecurityModule_ProvideWithQrFactory.create(securityModuleParam, fragmentProvider));
      this.authDevicesRepositoryProvider = AuthDevicesRepository_Factory.create(provideUserServiceProvider);
      // DispatcherProvider_Factory.create() takes no dependencies, so it is made inline rather
      // than stored in a field.
      this.authDevicesInteractorProvider = DoubleCheck.provider(AuthDevicesInteractor_Factory.create(securityRouterProvider, authDevicesRepositoryProvider, DispatcherProvider_Factory.create()));
      this.securityViewModelFactoryProvider = SecurityViewModelFactory_Factory.create(securityRouterProvider, authTypeResourceSourceProvider, provideWithPasswordProvider, provideWithQrProvider, authDevicesInteractorProvider);
      // Root of the graph: its first get() pulls the fragment and the view-model factory, which
      // pull router, auth type source, both flags and interactor; later gets return the memoized
      // view model.
      this.provideViewModelProvider = DoubleCheck.provider(SecurityModule_ProvideViewModelFactory.create(securityModuleParam, fragmentProvider, securityViewModelFactoryProvider));
    }

    private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
      // Calling inject twice on one component sets the same memoized view model both times.
      SecurityFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SecurityFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SecurityFragment fragment) {
      // The fragment passed here need not be the one given to create; the view model is still
      // built from the create-time fragment.
      injectSecurityFragment(fragment);
    }
  }
}

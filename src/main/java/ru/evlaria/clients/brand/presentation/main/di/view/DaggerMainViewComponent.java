/*
 * Assembles the main screen's view-layer graph. The Builder collects four required inputs, and
 * build checks each one and creates the component with a fresh MainViewModule. initialize then
 * wires providers that build their value lazily and reuse it. Plain getters go to MainComponent
 * again on every call, with a non-null check each time. The router proxy, API service, interactor,
 * presenter, router and counters repository are built at most once per component instance. The
 * first getPresenter call builds its whole chain: router proxy, API service, interactor, then
 * presenter.
 */
package ru.evlaria.clients.brand.presentation.main.di.view;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import dagger.internal.Provider;

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency;
import ru.evlaria.clients.brand.presentation.main.contract.MainInteractor;
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter;
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract;
import ru.evlaria.clients.brand.presentation.main.di.DomainCommandProvider;
import ru.evlaria.clients.brand.presentation.main.di.MainComponent;
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment;
import ru.obnera.application.presentation.intent.SabyClientsClickThresholdManager;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.counter_provider.CountersRepository;
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * Dagger-generated component of the main screen's view layer. Its inputs come from MainComponent's
 * provision methods and the bound instances; scoped bindings are kept in DoubleCheck providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainViewComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerMainViewComponent() {
  }

  // Each call returns a new Builder, so each build yields an independent component with its own
  // cached objects.
  public static MainViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MainViewComponent.Builder {
    /**
     * Boxed so that an unset value (null) can be told apart from false when build checks
     * requirements.
     */
    private Boolean hasAutotestHost;

    private PushCenter pushCenter;

    private AndroidComponent androidComponent;

    private MainComponent component;

    @Override
    public Builder hasAutotestHost(boolean hasTestHost) {
      // The argument is an autoboxed primitive and cannot be null, so storing it only marks the
      // requirement as met.
      this.hasAutotestHost = Preconditions.checkNotNull(hasTestHost);
      return this;
    }

    @Override
    public Builder pushCenter(PushCenter pushCenter) {
      // A null argument throws NullPointerException here, at the setter rather than later at
      // build.
      this.pushCenter = Preconditions.checkNotNull(pushCenter);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(MainComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MainViewComponent build() {
      // Each unset input makes checkBuilderRequirement throw IllegalStateException naming its
      // class. The checks run in this order, so the first missing input is the one reported.
      Preconditions.checkBuilderRequirement(hasAutotestHost, Boolean.class);
      Preconditions.checkBuilderRequirement(pushCenter, PushCenter.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(component, MainComponent.class);
      // The MainViewModule is created per build and is not shared between components. The
      // constructor argument order differs from the setter order.
      return new MainViewComponentImpl(new MainViewModule(), component, hasAutotestHost, pushCenter, androidComponent);
    }
  }

  // Holds the builder inputs. The provider fields stay null until initialize runs in the
  // constructor.
  private static final class MainViewComponentImpl implements MainViewComponent {
    private final MainViewModule mainViewModule;

    private final MainComponent mainComponent;

    private final Boolean hasAutotestHost;

    private final PushCenter pushCenter;

    private final AndroidComponent androidComponent;

    private final MainViewComponentImpl mainViewComponentImpl = this;

    /**
     * Each provider below wraps a lambda in DoubleCheck. The lambda runs on the first get, and
     * later gets return the same object.
     */
    private Provider<RouterProxy<MainRouter>> provideRouterProxyProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<MainInteractor> provideInteractorProvider;

    private Provider<MainViewContract.Presenter> providePresenterProvider;

    private Provider<MainRouter> provideRouterProvider;

    private Provider<CountersRepository> provideCountersRepositoryProvider;

    private MainViewComponentImpl(MainViewModule mainViewModuleParam, MainComponent mainComponentParam,
        Boolean hasAutotestHostParam, PushCenter pushCenterParam,
        AndroidComponent androidComponentParam) {
      this.mainViewModule = mainViewModuleParam;
      this.mainComponent = mainComponentParam;
      this.hasAutotestHost = hasAutotestHostParam;
      this.pushCenter = pushCenterParam;
      this.androidComponent = androidComponentParam;
      // Must run before any getter, because getRouter, getPresenter and getCountersRepository read
      // provider fields that are null until this call assigns them.
      initialize();
    }

    private void initialize() {
      // The router proxy needs only the module.
      this.provideRouterProxyProvider = DoubleCheck.provider((Provider<RouterProxy<MainRouter>>) () ->
          MainViewModule_ProvideRouterProxy$sbis_obuvrossii_25_4141_3_84_releaseFactory.provideRouterProxy$sbis_obuvrossii_25_4141_3_84_release(mainViewModule));
      // Builds the API service from the current MainDependency. checkNotNullFromProvides throws if
      // the module method returns null.
      this.provideApiServiceProvider = DoubleCheck.provider((Provider<ApiService>) () ->
          Preconditions.checkNotNullFromProvides(mainViewModule.provideApiService$brand(getDependency())));
      // Uses provideApiServiceProvider.get(), so the interactor and any later user share one
      // ApiService. The code reader subject is read from MainComponent when the interactor is
      // first built.
      this.provideInteractorProvider = DoubleCheck.provider((Provider<MainInteractor>) () ->
          Preconditions.checkNotNullFromProvides(mainViewModule.provideInteractor$brand(getDomainCommandProvider(), getLoginInterface(), provideApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(mainComponent.getCodeReaderEventSubject()))));
      // The first get builds the router proxy and interactor if needed. It reads every
      // MainComponent value at that moment and passes pushCenter and hasAutotestHost as given to
      // the builder.
      this.providePresenterProvider = DoubleCheck.provider((Provider<MainViewContract.Presenter>) () ->
          MainViewModule_ProvidePresenter$sbis_obuvrossii_25_4141_3_84_releaseFactory.providePresenter$sbis_obuvrossii_25_4141_3_84_release(
              mainViewModule,
              Preconditions.checkNotNullFromComponent(mainComponent.getContext()),
              Preconditions.checkNotNullFromComponent(mainComponent.getAppNetworkService()),
              provideRouterProxyProvider.get(),
              provideInteractorProvider.get(),
              Preconditions.checkNotNullFromComponent(mainComponent.getResourceProvider()),
              Preconditions.checkNotNullFromComponent(mainComponent.getCloudStandTypePublisher()),
              getIntentChangeEvent(),
              pushCenter,
              Preconditions.checkNotNullFromComponent(mainComponent.getSharedPreferences()),
              getDependency(),
              hasAutotestHost,
              Preconditions.checkNotNullFromComponent(mainComponent.getGlobalInformerInterface()),
              getChatCounterEvent(),
              Preconditions.checkNotNullFromComponent(mainComponent.getCityChooserCityEvent()),
              Preconditions.checkNotNullFromComponent(mainComponent.getUserActivityService()),
              getSabyDynamicLinks()));
      // Built from the androidComponent given to the builder and the current MainDependency.
      this.provideRouterProvider = DoubleCheck.provider((Provider<MainRouter>) () ->
          MainViewModule_ProvideRouter$sbis_obuvrossii_25_4141_3_84_releaseFactory.provideRouter$sbis_obuvrossii_25_4141_3_84_release(mainViewModule, androidComponent, getDependency()));
      // Takes no inputs; only the module creates it.
      this.provideCountersRepositoryProvider = DoubleCheck.provider((Provider<CountersRepository>) () ->
          Preconditions.checkNotNullFromProvides(mainViewModule.provideCountersRepository$brand()));
    }

    @Override
    public MainDependency getDependency() {
      // Not cached: each call asks MainComponent again and throws if it returns null. The other
      // forwarding getters below work the same way.
      return Preconditions.checkNotNullFromComponent(mainComponent.getDependency());
    }

    @Override
    public LoginInterface getLoginInterface() {
      return Preconditions.checkNotNullFromComponent(mainComponent.getLoginInterface());
    }

    @Override
    public MainRouter getRouter() {
      // Returns the same router for every call on this component.
      return provideRouterProvider.get();
    }

    @Override
    public MainViewContract.Presenter getPresenter() {
      // The first call may trigger the whole chain set up in initialize.
      return providePresenterProvider.get();
    }

    @Override
    public BehaviorSubject<Intent> getIntentChangeEvent() {
      return Preconditions.checkNotNullFromComponent(mainComponent.getIntentChangeEvent());
    }

    @Override
    public SabyClientsClickThresholdManager getClickThresholdManager() {
      // Not cached: two calls give two separate managers.
      return new SabyClientsClickThresholdManager();
    }

    @Override
    public CountersRepository getCountersRepository() {
      // The repository is created on the first call and reused afterwards.
      return provideCountersRepositoryProvider.get();
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return Preconditions.checkNotNullFromComponent(mainComponent.getDomainCommandProvider());
    }

    @Override
    public SabyDynamicLinks getSabyDynamicLinks() {
      return Preconditions.checkNotNullFromComponent(mainComponent.getSabyDynamicLinks());
    }

    @Override
    public BehaviorSubject<Integer> getChatCounterEvent() {
      return Preconditions.checkNotNullFromComponent(mainComponent.getChatCounterEvent());
    }

    /**
     * Sets nothing on the fragment, so dependencies leave this component only through the getters
     * above.
     */
    @Override
    public void inject(MainFragment view) {
    }
  }
}

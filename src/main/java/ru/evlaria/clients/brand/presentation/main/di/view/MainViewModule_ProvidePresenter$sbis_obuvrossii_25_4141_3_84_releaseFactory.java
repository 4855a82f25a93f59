/*
 * Builds the main screen's presenter on demand. The constructor and create() only store the module
 * and one Provider for each presenter dependency. Nothing is resolved until get() asks every
 * provider for a value and passes the values, in a fixed order, to the static providePresenter
 * method. That method delegates to the module and turns a null result into an exception. Callers
 * that already hold the dependency instances can call the static method directly and skip the
 * providers.
 */
package ru.evlaria.clients.brand.presentation.main.di.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency;
import ru.evlaria.clients.brand.presentation.main.contract.MainInteractor;
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter;
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.City;
import ru.obnera.models.model.CloudStandType;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.user_activity_track.service.UserActivityService;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

/**
 * The scope is recorded only as metadata. This class keeps no cached presenter, so each get()
 * returns whatever the module hands back. Any reuse of one presenter across calls has to come from
 * the module or from a provider wrapped around this factory.
 */
@ScopeMetadata("ru.evlaria.clients.brand.presentation.main.di.view.MainViewScope")
@QualifierMetadata()
@DaggerGenerated
public final class MainViewModule_ProvidePresenter$sbis_obuvrossii_25_4141_3_84_releaseFactory implements Factory<MainViewContract.Presenter> {
  /**
   * Target of every presenter construction made through this factory. It is stored without a null
   * check, so a null module fails only when get() or the static method first runs.
   */
  private final MainViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppNetworkService> sabyClientsNetworkServiceProvider;

  private final Provider<RouterProxy<MainRouter>> routerProxyProvider;

  private final Provider<MainInteractor> interactorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The presenter receives whatever subject instance this provider yields. Events published
   * elsewhere reach the presenter only if that code holds the same instance the provider returns.
   */
  private final Provider<BehaviorSubject<CloudStandType>> changeStandTypeProvider;

  private final Provider<BehaviorSubject<Intent>> intentChangeProvider;

  private final Provider<PushCenter> pushCenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainDependency> dependencyProvider;

  /**
   * Its Boolean is unboxed when get() passes it to the boolean parameter. A provider returning
   * null therefore throws NullPointerException there, before the module is called.
   */
  private final Provider<Boolean> hasAutotestHostProvider;

  private final Provider<GlobalInformerInterface> globalInformerInterfaceProvider;

  /**
   * Like the other subject providers, the presenter sees only the instance this provider returns.
   * Sharing counter updates with other code depends on that provider returning the same subject.
   */
  private final Provider<BehaviorSubject<Integer>> chatCounterEventProvider;

  private final Provider<PublishSubject<City>> cityChooserCityEventProvider;

  private final Provider<UserActivityService> userActivityServiceProvider;

  private final Provider<SabyDynamicLinks> sabyDynamicLinksProvider;

  public MainViewModule_ProvidePresenter$sbis_obuvrossii_25_4141_3_84_releaseFactory(MainViewModule module,
      Provider<Context> contextProvider,
      Provider<AppNetworkService> sabyClientsNetworkServiceProvider,
      Provider<RouterProxy<MainRouter>> routerProxyProvider,
      Provider<MainInteractor> interactorProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BehaviorSubject<CloudStandType>> changeStandTypeProvider,
      Provider<BehaviorSubject<Intent>> intentChangeProvider,
      Provider<PushCenter> pushCenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainDependency> dependencyProvider, Provider<Boolean> hasAutotestHostProvider,
      Provider<GlobalInformerInterface> globalInformerInterfaceProvider,
      Provider<BehaviorSubject<Integer>> chatCounterEventProvider,
      Provider<PublishSubject<City>> cityChooserCityEventProvider,
      Provider<UserActivityService> userActivityServiceProvider,
      Provider<SabyDynamicLinks> sabyDynamicLinksProvider) {
    // Assignment only, with no validation and no provider calls. Building the factory has no side
    // effects on the dependency graph, and a null argument surfaces later in get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.sabyClientsNetworkServiceProvider = sabyClientsNetworkServiceProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.changeStandTypeProvider = changeStandTypeProvider;
    this.intentChangeProvider = intentChangeProvider;
    this.pushCenterProvider = pushCenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dependencyProvider = dependencyProvider;
    this.hasAutotestHostProvider = hasAutotestHostProvider;
    this.globalInformerInterfaceProvider = globalInformerInterfaceProvider;
    this.chatCounterEventProvider = chatCounterEventProvider;
    this.cityChooserCityEventProvider = cityChooserCityEventProvider;
    this.userActivityServiceProvider = userActivityServiceProvider;
    this.sabyDynamicLinksProvider = sabyDynamicLinksProvider;
  }

  @Override
  public MainViewContract.Presenter get() {
    // Java evaluates the arguments left to right, so each provider is queried exactly once per
    // call in the order listed. This happens before the module runs, so a provider that throws
    // stops construction before any presenter exists. Calling get() twice queries every provider
    // twice.
    return providePresenter$sbis_obuvrossii_25_4141_3_84_release(module, contextProvider.get(), sabyClientsNetworkServiceProvider.get(), routerProxyProvider.get(), interactorProvider.get(), resourceProvider.get(), changeStandTypeProvider.get(), intentChangeProvider.get(), pushCenterProvider.get(), sharedPreferencesProvider.get(), dependencyProvider.get(), hasAutotestHostProvider.get(), globalInformerInterfaceProvider.get(), chatCounterEventProvider.get(), cityChooserCityEventProvider.get(), userActivityServiceProvider.get(), sabyDynamicLinksProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list. It stores the same
   * references and likewise resolves nothing.
   */
  public static MainViewModule_ProvidePresenter$sbis_obuvrossii_25_4141_3_84_releaseFactory create(
      MainViewModule module, Provider<Context> contextProvider,
      Provider<AppNetworkService> sabyClientsNetworkServiceProvider,
      Provider<RouterProxy<MainRouter>> routerProxyProvider,
      Provider<MainInteractor> interactorProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BehaviorSubject<CloudStandType>> changeStandTypeProvider,
      Provider<BehaviorSubject<Intent>> intentChangeProvider,
      Provider<PushCenter> pushCenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainDependency> dependencyProvider, Provider<Boolean> hasAutotestHostProvider,
      Provider<GlobalInformerInterface> globalInformerInterfaceProvider,
      Provider<BehaviorSubject<Integer>> chatCounterEventProvider,
      Provider<PublishSubject<City>> cityChooserCityEventProvider,
      Provider<UserActivityService> userActivityServiceProvider,
      Provider<SabyDynamicLinks> sabyDynamicLinksProvider) {
    return new MainViewModule_ProvidePresenter$sbis_obuvrossii_25_4141_3_84_releaseFactory(module, contextProvider, sabyClientsNetworkServiceProvider, routerProxyProvider, interactorProvider, resourceProvider, changeStandTypeProvider, intentChangeProvider, pushCenterProvider, sharedPreferencesProvider, dependencyProvider, hasAutotestHostProvider, globalInformerInterfaceProvider, chatCounterEventProvider, cityChooserCityEventProvider, userActivityServiceProvider, sabyDynamicLinksProvider);
  }

  public static MainViewContract.Presenter providePresenter$sbis_obuvrossii_25_4141_3_84_release(
      MainViewModule module, Context context, AppNetworkService sabyClientsNetworkService,
      RouterProxy<MainRouter> routerProxy, MainInteractor interactor,
      ResourceProvider resourceProvider, BehaviorSubject<CloudStandType> changeStandType,
      BehaviorSubject<Intent> intentChange, PushCenter pushCenter,
      SharedPreferences sharedPreferences, MainDependency dependency, boolean hasAutotestHost,
      GlobalInformerInterface globalInformerInterface,
      BehaviorSubject<Integer> chatCounterEvent, PublishSubject<City> cityChooserCityEvent,
      UserActivityService userActivityService, SabyDynamicLinks sabyDynamicLinks) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
    // returns null. Callers of get() and of this method therefore never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter$sbis_obuvrossii_25_4141_3_84_release(context, sabyClientsNetworkService, routerProxy, interactor, resourceProvider, changeStandType, intentChange, pushCenter, sharedPreferences, dependency, hasAutotestHost, globalInformerInterface, chatCounterEvent, cityChooserCityEvent, userActivityService, sabyDynamicLinks));
  }
}

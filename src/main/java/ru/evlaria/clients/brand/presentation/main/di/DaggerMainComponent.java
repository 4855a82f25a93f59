/*
 * Assembles the main-screen component from thirteen values supplied from outside. Builder setters
 * reject null immediately, and build() refuses to proceed while any value is still unset. It then
 * passes all of them to an immutable implementation. Most getters return the stored objects, so
 * every consumer of one component shares the same subjects and services. Context, resources and
 * preferences are not stored but fetched from the common singleton component on each call and
 * checked for null.
 */
package ru.evlaria.clients.brand.presentation.main.di;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.City;
import ru.obnera.models.model.CloudStandType;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.user_activity_track.service.UserActivityService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  // Each call starts a fresh Builder with every field null, so values set on one builder never
  // carry over to another.
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MainComponent.Builder {
    /**
     * Each builder field stays null until its setter runs, and build() treats null as "not
     * provided".
     */
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private AppNetworkService appNetworkService;

    private PublishSubject<String> codeReaderEventSubject;

    private BehaviorSubject<CloudStandType> changeStandTypePublisherSubject;

    private BehaviorSubject<Integer> chatCounterEvent;

    private LoginInterface loginInterface;

    private BehaviorSubject<Intent> intentChangeSubject;

    private MainDependency dependency;

    private GlobalInformerInterface globalInformerInterface;

    private PublishSubject<City> cityChooserCityEventSubject;

    private UserActivityService userActivityService;

    private SabyDynamicLinks sabyDynamicLinks;

    private Builder() {
    }

    /**
     * Every setter null-checks eagerly, so a null argument throws NullPointerException at the call
     * site rather than at build(). Calling a setter twice keeps only the last value, and returning
     * this allows chained calls in any order.
     */
    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(
        DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public Builder codeReaderEventSubject(PublishSubject<String> codeReaderEventSubject) {
      this.codeReaderEventSubject = Preconditions.checkNotNull(codeReaderEventSubject);
      return this;
    }

    @Override
    public Builder changeStandTypePublisherSubject(
        BehaviorSubject<CloudStandType> changeStandTypePublisherSubject) {
      this.changeStandTypePublisherSubject = Preconditions.checkNotNull(changeStandTypePublisherSubject);
      return this;
    }

    @Override
    public Builder chatCounterEvent(BehaviorSubject<Integer> chatCounterEvent) {
      this.chatCounterEvent = Preconditions.checkNotNull(chatCounterEvent);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder intentChangeSubject(
        BehaviorSubject<Intent> intentChangeSubject) {
      this.intentChangeSubject = Preconditions.checkNotNull(intentChangeSubject);
      return this;
    }

    @Override
    public Builder dependency(MainDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder globalInformerInterface(
        GlobalInformerInterface globalInformerInterface) {
      this.globalInformerInterface = Preconditions.checkNotNull(globalInformerInterface);
      return this;
    }

    @Override
    public Builder cityChooserCityEventSubject(
        PublishSubject<City> cityChooserCityEventSubject) {
      this.cityChooserCityEventSubject = Preconditions.checkNotNull(cityChooserCityEventSubject);
      return this;
    }

    @Override
    public Builder userActivityService(UserActivityService userActivityService) {
      this.userActivityService = Preconditions.checkNotNull(userActivityService);
      return this;
    }

    @Override
    public Builder sabyDynamicLinks(SabyDynamicLinks sabyDynamicLinks) {
      this.sabyDynamicLinks = Preconditions.checkNotNull(sabyDynamicLinks);
      return this;
    }

    /**
     * All thirteen values are required. The checks run in field order, and the first unset one
     * throws an exception naming the class passed alongside it.
     */
    @Override
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      Preconditions.checkBuilderRequirement(codeReaderEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(changeStandTypePublisherSubject, BehaviorSubject.class);
      // The three BehaviorSubject checks pass the same class, so the failure text cannot tell them
      // apart. For example, if only chatCounterEvent was never set, every earlier check passes and
      // this one fails with the same BehaviorSubject message a missing
      // changeStandTypePublisherSubject would give.
      Preconditions.checkBuilderRequirement(chatCounterEvent, BehaviorSubject.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(intentChangeSubject, BehaviorSubject.class);
      Preconditions.checkBuilderRequirement(dependency, MainDependency.class);
      Preconditions.checkBuilderRequirement(globalInformerInterface, GlobalInformerInterface.class);
      Preconditions.checkBuilderRequirement(cityChooserCityEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(userActivityService, UserActivityService.class);
      Preconditions.checkBuilderRequirement(sabyDynamicLinks, SabyDynamicLinks.class);
      // build() copies nothing, so calling it twice yields two components that share the very same
      // subjects and services.
      return new MainComponentImpl(commonSingletonComponent, domainCommandProvider, appNetworkService, codeReaderEventSubject, changeStandTypePublisherSubject, chatCounterEvent, loginInterface, intentChangeSubject, dependency, globalInformerInterface, cityChooserCityEventSubject, userActivityService, sabyDynamicLinks);
    }
  }

  // Every field is final and assigned once in the constructor, so the objects a getter returns
  // never change for the life of the component.
  public static final class MainComponentImpl implements MainComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final DomainCommandProvider domainCommandProvider;

    private final AppNetworkService appNetworkService;

    private final PublishSubject<String> codeReaderEventSubject;

    private final BehaviorSubject<CloudStandType> changeStandTypePublisherSubject;

    private final BehaviorSubject<Integer> chatCounterEvent;

    private final LoginInterface loginInterface;

    private final BehaviorSubject<Intent> intentChangeSubject;

    private final MainDependency dependency;

    private final GlobalInformerInterface globalInformerInterface;

    private final PublishSubject<City> cityChooserCityEventSubject;

    private final UserActivityService userActivityService;

    private final SabyDynamicLinks sabyDynamicLinks;

    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainCommandProviderParam, AppNetworkService appNetworkServiceParam,
        PublishSubject<String> codeReaderEventSubjectParam,
        BehaviorSubject<CloudStandType> changeStandTypePublisherSubjectParam,
        BehaviorSubject<Integer> chatCounterEventParam, LoginInterface loginInterfaceParam,
        BehaviorSubject<Intent> intentChangeSubjectParam, MainDependency dependencyParam,
        GlobalInformerInterface globalInformerInterfaceParam,
        PublishSubject<City> cityChooserCityEventSubjectParam,
        UserActivityService userActivityServiceParam, SabyDynamicLinks sabyDynamicLinksParam) {


      this.commonSingletonComponent = commonSingletonComponentParam;
      this.domainCommandProvider = domainCommandProviderParam;
      this.appNetworkService = appNetworkServiceParam;
      this.codeReaderEventSubject = codeReaderEventSubjectParam;
      this.changeStandTypePublisherSubject = changeStandTypePublisherSubjectParam;
      this.chatCounterEvent = chatCounterEventParam;
      this.loginInterface = loginInterfaceParam;
      this.intentChangeSubject = intentChangeSubjectParam;
      this.dependency = dependencyParam;
      this.globalInformerInterface = globalInformerInterfaceParam;
      this.cityChooserCityEventSubject = cityChooserCityEventSubjectParam;
      this.userActivityService = userActivityServiceParam;
      this.sabyDynamicLinks = sabyDynamicLinksParam;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      return appNetworkService;
    }

    @Override
    public PublishSubject<String> getCodeReaderEventSubject() {
      // Subscribers to this PublishSubject see only items emitted after they subscribe; because
      // the instance is shared, one emission reaches every current subscriber.
      return codeReaderEventSubject;
    }

    /**
     * The getter name differs from the field: it returns the subject given to
     * changeStandTypePublisherSubject on the builder. As a BehaviorSubject it replays its latest
     * value to each new subscriber.
     */
    @Override
    public BehaviorSubject<CloudStandType> getCloudStandTypePublisher() {
      return changeStandTypePublisherSubject;
    }

    @Override
    public BehaviorSubject<Integer> getChatCounterEvent() {
      // A late subscriber to this BehaviorSubject still receives the most recent counter value
      // immediately.
      return chatCounterEvent;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public BehaviorSubject<Intent> getIntentChangeEvent() {
      // Returns the builder's intentChangeSubject under a different name; a subscriber that joins
      // late still gets the most recent Intent.
      return intentChangeSubject;
    }

    @Override
    public MainDependency getDependency() {
      return dependency;
    }

    @Override
    public GlobalInformerInterface getGlobalInformerInterface() {
      return globalInformerInterface;
    }

    @Override
    public PublishSubject<City> getCityChooserCityEvent() {
      // Returns the builder's cityChooserCityEventSubject; as a PublishSubject it delivers only
      // cities emitted after subscription.
      return cityChooserCityEventSubject;
    }

    @Override
    public UserActivityService getUserActivityService() {
      return userActivityService;
    }

    @Override
    public SabyDynamicLinks getSabyDynamicLinks() {
      return sabyDynamicLinks;
    }

    @Override
    public Context getContext() {
      // Unlike the stored getters, each call asks commonSingletonComponent afresh. A null result
      // throws NullPointerException instead of being passed on to the caller.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Same delegation as getContext: nothing is cached here, so the provider returned is
      // whatever the common component gives at call time.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // These preferences come from the common component, not from the dependency object or the
      // builder, and are null-checked the same way as the context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }
  }
}

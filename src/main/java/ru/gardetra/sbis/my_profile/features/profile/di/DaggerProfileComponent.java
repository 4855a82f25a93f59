/*
 * Builds and holds the object graph for one profile screen: the nested Factory null-checks its
 * arguments and creates a ProfileComponentImpl, whose constructor wires every provider once in
 * initialize, and inject then hands the fragment its ProfileController. The fragment, person UUID,
 * configuration and tablet flag become fixed instance providers. Most other objects come from
 * ProfileModule factories wrapped in DoubleCheck, so each is created at most once per component
 * and shared by everything that depends on it. Context, lifecycle tracker, device utilities and
 * URI wrapper are fetched from EmployeeCommonSingletonComponent on each request, and nothing is
 * built until inject or a provider's get is first called.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment_MembersInjector;
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper_Factory;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper_Factory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;
import ru.gardetra.sbis.person_card.generated.PersonCardController;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

/**
 * Holder for the entry point: the private constructor blocks instantiation, and factory() is the
 * only way to obtain a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  // Returns a new Factory on each call; Factory has no fields, so callers may keep or discard it
  // freely.
  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ProfileComponent.Factory {
    private Factory() {
    }

    /**
     * Null-checks the arguments before building, so a missing dependency fails here with a
     * NullPointerException instead of later at the first get. A fresh ProfileModule is created on
     * each call, so two components never share module state or cached objects.
     */
    @Override
    public ProfileComponent create(MyProfileFragment fragment, UUID personUUID,
        ProfileConfiguration config, boolean isTablet, MyProfileDependency myProfileDependency,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(isTablet);
      Preconditions.checkNotNull(myProfileDependency);
      Preconditions.checkNotNull(employeeCommonSingletonComponent);
      return new ProfileComponentImpl(new ProfileModule(), myProfileDependency, employeeCommonSingletonComponent, fragment, personUUID, config, isTablet);
    }
  }

  // One component instance serves one MyProfileFragment. Its provider fields are assigned only in
  // initialize and are read by inject and by each other, so all of them must be set before any get
  // is called.
  public static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<MyProfileFragment> fragmentProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<MyProfileDependency> myProfileDependencyProvider;

    private Provider<PersonCommonControllerWrapper> providePersonCardControllerWrapperProvider;

    private Provider<ProfileSyncWrapper> provideSyncControllerWrapperProvider;

    private Provider<ProfileConfiguration> configurationProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<DialogResourcesProvider> provideResourceProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<ProfileStoreFactory> provideProfileStoreFactoryProvider;

    private Provider<DeviceUtils> getDeviceUtilsProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<ProfileView.Factory> provideProfileViewFactoryProvider;

    private Provider<WorkInfoView.Factory> provideWorkInfoViewFactoryProvider;

    private Provider<FabButtonsView.Factory> provideFabButtonsViewFactoryProvider;

    private Provider<AboutMeMviView.Factory> provideAboutMeViewFactoryProvider;

    private Provider<SocialNetworksView.Factory> provideSocialNetworksViewFactoryProvider;

    private Provider<ContactsMviView.Factory> provideContactsViewFactoryProvider;

    private Provider<ProfileDialogsHelper> profileDialogsHelperProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<PossibleToAddContacts> providePossibleToAddContactsProvider;

    private Provider<ProfileController> provideProfileControllerProvider;

    /**
     * Kept as a field only for getDeviceUtils; the nested provider classes receive the same
     * component separately through their own constructors.
     */
    private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    /**
     * Shared source of the PersonCardController DependencyProvider. Both the person-card wrapper
     * and the sync wrapper read it, so they receive the same cached instance.
     */
    private Provider<DependencyProvider<PersonCardController>> provideControllerProvider;

    /**
     * Stores the singleton component first and then wires the providers; apart from provider
     * wrappers, no object is created here.
     */
    private ProfileComponentImpl(ProfileModule profileModuleParam,
        MyProfileDependency myProfileDependencyParam,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        MyProfileFragment fragmentParam, UUID personUUIDParam, ProfileConfiguration configParam,
        Boolean isTabletParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      initialize(profileModuleParam, myProfileDependencyParam, employeeCommonSingletonComponentParam, fragmentParam, personUUIDParam, configParam, isTabletParam);

    }

    /**
     * Order matters here: each factory captures the provider objects passed to it when it is
     * created, so a provider must be assigned before any line that passes it on. Moving a line
     * below its first use would hand a null to that factory and fail at its first get. DoubleCheck
     * caches the first result, while InstanceFactory just returns the object it was given.
     */
    private void initialize(final ProfileModule profileModuleParam,
        final MyProfileDependency myProfileDependencyParam,
        final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        final MyProfileFragment fragmentParam, final UUID personUUIDParam,
        final ProfileConfiguration configParam, final Boolean isTabletParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      this.myProfileDependencyProvider = InstanceFactory.create(myProfileDependencyParam);
      // Root of the person-card chain: the next two lines feed this one cached provider to the
      // wrapper and sync-wrapper factories.
      this.provideControllerProvider = DoubleCheck.provider(ProfileModule_ProvideControllerFactory.create(profileModuleParam));
      this.providePersonCardControllerWrapperProvider = DoubleCheck.provider(ProfileModule_ProvidePersonCardControllerWrapperFactory.create(profileModuleParam, provideControllerProvider));
      // The ConfigurationMapper factory is not wrapped in DoubleCheck here. Because the sync
      // wrapper is cached, its mapper is requested only when the wrapper is first built.
      this.provideSyncControllerWrapperProvider = DoubleCheck.provider(ProfileModule_ProvideSyncControllerWrapperFactory.create(profileModuleParam, provideControllerProvider, ConfigurationMapper_Factory.create()));
      this.configurationProvider = InstanceFactory.create(configParam);
      // Traced from a first inject: the controller pulls the store factory, which pulls this
      // repository, which pulls both wrappers, which in turn pull the single DependencyProvider
      // from the provider above.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileRepositoryFactory.create(profileModuleParam, myProfileDependencyProvider, providePersonCardControllerWrapperProvider, provideSyncControllerWrapperProvider, configurationProvider));
      this.provideResourceProvider = DoubleCheck.provider(ProfileModule_ProvideResourceProviderFactory.create(profileModuleParam, configurationProvider));
      // The singleton-component lookups are plain providers with no caching, so each get asks
      // EmployeeCommonSingletonComponent again.
      this.getContextProvider = new GetContextProvider(employeeCommonSingletonComponentParam);
      // Not wrapped in DoubleCheck, so this component does not cache it. Its only consumer here is
      // the store factory, which is cached, so in practice it is requested once.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(employeeCommonSingletonComponentParam);
      this.provideProfileStoreFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileStoreFactoryFactory.create(profileModuleParam, personUUIDProvider, provideProfileRepositoryProvider, configurationProvider, provideResourceProvider, resourceProvider, getAppLifecycleTrackerProvider));
      this.getDeviceUtilsProvider = new GetDeviceUtilsProvider(employeeCommonSingletonComponentParam);
      // The tablet flag arrives boxed from the constructor and stays fixed for the component's
      // lifetime. The profile view factory reads it together with device utilities and the person
      // UUID.
      this.isTabletProvider = InstanceFactory.create(isTabletParam);
      this.provideProfileViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileViewFactoryFactory.create(profileModuleParam, fragmentProvider, getDeviceUtilsProvider, isTabletProvider, personUUIDProvider));
      this.provideWorkInfoViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideWorkInfoViewFactoryFactory.create(profileModuleParam, configurationProvider));
      this.provideFabButtonsViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideFabButtonsViewFactoryFactory.create(profileModuleParam));
      this.provideAboutMeViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideAboutMeViewFactoryFactory.create(profileModuleParam, configurationProvider));
      this.provideSocialNetworksViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideSocialNetworksViewFactoryFactory.create(profileModuleParam));
      this.provideContactsViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideContactsViewFactoryFactory.create(profileModuleParam));
      // The helper takes no inputs, but DoubleCheck still makes it one shared instance per
      // component.
      this.profileDialogsHelperProvider = DoubleCheck.provider(ProfileDialogsHelper_Factory.create());
      this.getUriWrapperProvider = new GetUriWrapperProvider(employeeCommonSingletonComponentParam);
      this.providePossibleToAddContactsProvider = DoubleCheck.provider(ProfileModule_ProvidePossibleToAddContactsFactory.create(profileModuleParam, providePersonCardControllerWrapperProvider, configurationProvider));
      // Top of the graph: twelve providers feed the controller. Since the controller is cached,
      // every inject on this component hands out the same ProfileController.
      this.provideProfileControllerProvider = DoubleCheck.provider(ProfileModule_ProvideProfileControllerFactory.create(profileModuleParam, fragmentProvider, provideProfileStoreFactoryProvider, provideProfileViewFactoryProvider, provideWorkInfoViewFactoryProvider, provideFabButtonsViewFactoryProvider, provideAboutMeViewFactoryProvider, provideSocialNetworksViewFactoryProvider, provideContactsViewFactoryProvider, profileDialogsHelperProvider, getUriWrapperProvider, configurationProvider, providePossibleToAddContactsProvider));
    }

    /**
     * The get here builds the whole graph on the first inject. Later calls return the cached
     * controller, so injecting the same or another fragment through this component reuses it.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectController(instance, provideProfileControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyProfileFragment fragment) {
      injectMyProfileFragment(fragment);
    }

    /**
     * Adapts one accessor of the singleton component to a Provider. checkNotNullFromComponent
     * throws a NullPointerException if that accessor returns null, so a null Context never reaches
     * ResourceProvider.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern as GetContextProvider, for the lifecycle tracker that the store factory
     * consumes.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetAppLifecycleTrackerProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Same pattern, for the device utilities that the profile view factory consumes.
     */
    public static final class GetDeviceUtilsProvider implements Provider<DeviceUtils> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetDeviceUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      }

      @Override
      public DeviceUtils get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDeviceUtils());
      }
    }

    /**
     * Same pattern, for the URI wrapper that the controller consumes.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetUriWrapperProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      }

      @Override
      public UriWrapper get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getUriWrapper());
      }
    }

    /**
     * Reads the singleton component directly rather than through getDeviceUtilsProvider, with the
     * same null check, and repeats the lookup on each call.
     */
    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDeviceUtils());
    }
  }
}

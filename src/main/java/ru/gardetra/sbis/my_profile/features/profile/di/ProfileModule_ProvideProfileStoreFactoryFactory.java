/*
 * Creates a ProfileStoreFactory from the person UUID, repository, configuration, dialog resources,
 * resource provider and lifecycle tracker, all handed to ProfileModule.provideProfileStoreFactory.
 * The constructor only stores the seven references, and nothing is resolved until get. Get calls
 * each provider once in declaration order and then null-checks the module's result. Because the
 * repository provider may build the wrapper and controller chain on its first call, the first get
 * can do far more work than later ones when those providers cache.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideProfileStoreFactoryFactory implements Factory<ProfileStoreFactory> {
  private final ProfileModule module;

  // In the profile component this is a fixed InstanceFactory, so it returns the same UUID every
  // time.
  private final Provider<UUID> personUUIDProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  // One of two resource sources: the module builds this one from the configuration, while the
  // resourceProvider below is built from the Context.
  private final Provider<DialogResourcesProvider> dialogResourcesProvider;

  // The profile component does not cache this provider, so each get here may receive a different
  // ResourceProvider instance.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public ProfileModule_ProvideProfileStoreFactoryFactory(ProfileModule module,
      Provider<UUID> personUUIDProvider, Provider<ProfileRepository> repositoryProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<DialogResourcesProvider> dialogResourcesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.dialogResourcesProvider = dialogResourcesProvider;
    this.resourceProvider = resourceProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  @Override
  public ProfileStoreFactory get() {
    // In the profile component this runs once, because the result is wrapped in DoubleCheck. Its
    // repositoryProvider.get then builds the repository and, transitively, both wrappers and the
    // shared DependencyProvider.
    return provideProfileStoreFactory(module, personUUIDProvider.get(), repositoryProvider.get(), configurationProvider.get(), dialogResourcesProvider.get(), resourceProvider.get(), appLifecycleTrackerProvider.get());
  }

  public static ProfileModule_ProvideProfileStoreFactoryFactory create(ProfileModule module,
      Provider<UUID> personUUIDProvider, Provider<ProfileRepository> repositoryProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<DialogResourcesProvider> dialogResourcesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new ProfileModule_ProvideProfileStoreFactoryFactory(module, personUUIDProvider, repositoryProvider, configurationProvider, dialogResourcesProvider, resourceProvider, appLifecycleTrackerProvider);
  }

  // Static path used by get; it passes every argument to the module unchanged and checks only the
  // returned factory for null.
  public static ProfileStoreFactory provideProfileStoreFactory(ProfileModule instance,
      UUID personUUID, ProfileRepository repository, ProfileConfiguration configuration,
      DialogResourcesProvider dialogResourcesProvider, ResourceProvider resourceProvider,
      AppLifecycleTracker appLifecycleTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStoreFactory(personUUID, repository, configuration, dialogResourcesProvider, resourceProvider, appLifecycleTracker));
  }
}

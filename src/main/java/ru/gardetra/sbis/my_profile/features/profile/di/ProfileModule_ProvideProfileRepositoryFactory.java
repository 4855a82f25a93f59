/*
 * Produces the ProfileRepository for the profile screen from four inputs: the feature's
 * MyProfileDependency, the common person controller wrapper, a ProfileSyncWrapper and the
 * ProfileConfiguration. get() resolves every provider and passes the values to the static
 * provideProfileRepository. That method calls ProfileModule.provideProfileRepository and rejects a
 * null result. No state is kept between calls, so each get() returns whatever the module builds
 * from freshly resolved inputs.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;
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
public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<MyProfileDependency> dependencyProvider;

  private final Provider<PersonCommonControllerWrapper> controllerProvider;

  private final Provider<ProfileSyncWrapper> syncControllerProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  // Stores the module and the four providers without resolving any of them.
  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<MyProfileDependency> dependencyProvider,
      Provider<PersonCommonControllerWrapper> controllerProvider,
      Provider<ProfileSyncWrapper> syncControllerProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.controllerProvider = controllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ProfileRepository get() {
    // All four providers are resolved in argument order before the module is called. If any of
    // them throws, no repository is built.
    return provideProfileRepository(module, dependencyProvider.get(), controllerProvider.get(), syncControllerProvider.get(), configurationProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<MyProfileDependency> dependencyProvider,
      Provider<PersonCommonControllerWrapper> controllerProvider,
      Provider<ProfileSyncWrapper> syncControllerProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, dependencyProvider, controllerProvider, syncControllerProvider, configurationProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileModule instance,
      MyProfileDependency dependency,
      PersonCommonControllerWrapper controller,
      ProfileSyncWrapper syncController,
      ProfileConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(dependency, controller, syncController, configuration));
  }
}

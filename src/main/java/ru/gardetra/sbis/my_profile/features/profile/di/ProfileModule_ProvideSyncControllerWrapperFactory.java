/*
 * Supplies the ProfileSyncWrapper, built by ProfileModule.provideSyncControllerWrapper from a
 * PersonCardController source and a ConfigurationMapper. get() resolves both providers and passes
 * the results to the static provideSyncControllerWrapper, which rejects a null result from the
 * module. No instance is kept, so each get() builds through the module again.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;
import ru.gardetra.sbis.person_card.generated.PersonCardController;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideSyncControllerWrapperFactory implements Factory<ProfileSyncWrapper> {
  private final ProfileModule module;

  // A Provider of a DependencyProvider. get() unwraps only the outer Provider, so the
  // DependencyProvider itself reaches the module and no PersonCardController is obtained in this
  // class.
  private final Provider<DependencyProvider<PersonCardController>> controllerProviderProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  public ProfileModule_ProvideSyncControllerWrapperFactory(ProfileModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProviderProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
    this.configurationMapperProvider = configurationMapperProvider;
  }

  @Override
  public ProfileSyncWrapper get() {
    // The controller source is resolved first, then the mapper, and both on every call.
    return provideSyncControllerWrapper(module, controllerProviderProvider.get(), configurationMapperProvider.get());
  }

  public static ProfileModule_ProvideSyncControllerWrapperFactory create(ProfileModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProviderProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    return new ProfileModule_ProvideSyncControllerWrapperFactory(module, controllerProviderProvider, configurationMapperProvider);
  }

  public static ProfileSyncWrapper provideSyncControllerWrapper(ProfileModule instance,
      DependencyProvider<PersonCardController> controllerProvider,
      ConfigurationMapper configurationMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncControllerWrapper(controllerProvider, configurationMapper));
  }
}

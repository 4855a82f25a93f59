/*
 * Builds the PossibleToAddContacts value from a person-card wrapper and the profile configuration
 * through ProfileModule.providePossibleToAddContacts. Both dependencies are fetched in get, the
 * wrapper first and the configuration second, following Java's left-to-right argument order, and
 * the module's result is null-checked. This factory holds no cache, so each get call asks the
 * module again.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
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
public final class ProfileModule_ProvidePossibleToAddContactsFactory implements Factory<PossibleToAddContacts> {
  private final ProfileModule module;

  // Supplies the wrapper rather than the raw controller. In the component it is the cached wrapper
  // that the repository also uses.
  private final Provider<PersonCommonControllerWrapper> controllerProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvidePossibleToAddContactsFactory(ProfileModule module,
      Provider<PersonCommonControllerWrapper> controllerProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PossibleToAddContacts get() {
    return providePossibleToAddContacts(module, controllerProvider.get(), configurationProvider.get());
  }

  public static ProfileModule_ProvidePossibleToAddContactsFactory create(ProfileModule module,
      Provider<PersonCommonControllerWrapper> controllerProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvidePossibleToAddContactsFactory(module, controllerProvider, configurationProvider);
  }

  // Passes its arguments straight to the module; only the return value is null-checked.
  public static PossibleToAddContacts providePossibleToAddContacts(ProfileModule instance,
      PersonCommonControllerWrapper controller, ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providePossibleToAddContacts(controller, configuration));
  }
}

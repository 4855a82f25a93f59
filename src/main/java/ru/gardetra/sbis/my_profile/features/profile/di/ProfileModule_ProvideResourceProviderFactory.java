/*
 * Supplies the DialogResourcesProvider for the profile store, built by
 * ProfileModule.provideResourceProvider from the ProfileConfiguration. get() resolves the
 * configuration provider and passes the value through the static provideResourceProvider, which
 * rejects a null result from the module.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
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
public final class ProfileModule_ProvideResourceProviderFactory implements Factory<DialogResourcesProvider> {
  private final ProfileModule module;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideResourceProviderFactory(ProfileModule module,
      Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DialogResourcesProvider get() {
    // The configuration is resolved on every call, so each get() uses whatever the configuration
    // provider returns at that moment.
    return provideResourceProvider(module, configurationProvider.get());
  }

  public static ProfileModule_ProvideResourceProviderFactory create(ProfileModule module,
      Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideResourceProviderFactory(module, configurationProvider);
  }

  // Called by get() and usable with a module directly. It throws NullPointerException through
  // checkNotNullFromProvides instead of returning null.
  public static DialogResourcesProvider provideResourceProvider(ProfileModule instance,
      ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(configuration));
  }
}

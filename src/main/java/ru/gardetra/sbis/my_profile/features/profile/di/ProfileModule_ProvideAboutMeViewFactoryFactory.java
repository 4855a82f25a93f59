/*
 * Dagger factory that asks ProfileModule.provideAboutMeViewFactory for the about-me view factory,
 * passing it a ProfileConfiguration from its provider. The factory itself keeps no instance
 * between calls. Its scope metadata names ProfileFragmentScope, so caching per fragment is up to
 * the owning component.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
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
public final class ProfileModule_ProvideAboutMeViewFactoryFactory implements Factory<AboutMeMviView.Factory> {
  private final ProfileModule module;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideAboutMeViewFactoryFactory(ProfileModule module,
      Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AboutMeMviView.Factory get() {
    // The configuration is read from its provider on every get, not at construction, so it
    // reflects what the provider returns at that moment.
    return provideAboutMeViewFactory(module, configurationProvider.get());
  }

  public static ProfileModule_ProvideAboutMeViewFactoryFactory create(ProfileModule module,
      Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideAboutMeViewFactoryFactory(module, configurationProvider);
  }

  public static AboutMeMviView.Factory provideAboutMeViewFactory(ProfileModule instance,
      ProfileConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutMeViewFactory(configuration));
  }
}

/*
 * Supplies the social-networks view factory for the profile screen by calling
 * ProfileModule.provideSocialNetworksViewFactory, which takes no inputs. get() delegates to the
 * static provide method, which also serves callers holding a module directly and rejects a null
 * result.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideSocialNetworksViewFactoryFactory implements Factory<SocialNetworksView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideSocialNetworksViewFactoryFactory(ProfileModule module) {
    this.module = module;

  }

  @Override
  public SocialNetworksView.Factory get() {
    // There are no providers to resolve. The module alone decides which factory is returned, and
    // each call asks it again.
    return provideSocialNetworksViewFactory(module);
  }

  public static ProfileModule_ProvideSocialNetworksViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideSocialNetworksViewFactoryFactory(module);
  }

  public static SocialNetworksView.Factory provideSocialNetworksViewFactory(ProfileModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworksViewFactory());
  }
}

/*
 * Supplies the floating-action-button view factory for the profile screen by calling
 * ProfileModule.provideFabButtonsViewFactory, which takes no other inputs. The static create
 * method wraps a module instance, and get() delegates to the static provide method, which rejects
 * a null result from the module.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideFabButtonsViewFactoryFactory implements Factory<FabButtonsView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideFabButtonsViewFactoryFactory(ProfileModule module) {
    this.module = module;

  }

  @Override
  public FabButtonsView.Factory get() {
    // Nothing is cached here, so each call asks the module again.
    return provideFabButtonsViewFactory(module);
  }

  public static ProfileModule_ProvideFabButtonsViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideFabButtonsViewFactoryFactory(module);
  }

  // Used by get() and by callers that hold a module directly.
  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
  // so no caller ever receives null.
  public static FabButtonsView.Factory provideFabButtonsViewFactory(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFabButtonsViewFactory());
  }
}

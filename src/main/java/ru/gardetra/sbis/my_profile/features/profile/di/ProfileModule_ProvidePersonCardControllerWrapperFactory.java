/*
 * Produces a PersonCommonControllerWrapper by reading the DependencyProvider from
 * controllerProvider and passing it to ProfileModule.providePersonCardControllerWrapper. The
 * dependency is resolved at each get rather than at construction, so the provider handed to create
 * is not touched until first use. The module's result is null-checked but not cached here.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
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
public final class ProfileModule_ProvidePersonCardControllerWrapperFactory implements Factory<PersonCommonControllerWrapper> {
  private final ProfileModule module;

  // Resolved lazily in get. In the profile component this is the shared DoubleCheck provider, so
  // every wrapper built receives the same DependencyProvider.
  private final Provider<DependencyProvider<PersonCardController>> controllerProvider;

  public ProfileModule_ProvidePersonCardControllerWrapperFactory(ProfileModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PersonCommonControllerWrapper get() {
    return providePersonCardControllerWrapper(module, controllerProvider.get());
  }

  public static ProfileModule_ProvidePersonCardControllerWrapperFactory create(
      ProfileModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProvider) {
    return new ProfileModule_ProvidePersonCardControllerWrapperFactory(module, controllerProvider);
  }

  // Throws a NullPointerException if the module method returns null, reporting the failure as
  // coming from a provides method.
  public static PersonCommonControllerWrapper providePersonCardControllerWrapper(ProfileModule instance,
      DependencyProvider<PersonCardController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardControllerWrapper(controller));
  }
}

/*
 * Supplies the PersonCardController DependencyProvider from ProfileModule: get delegates to the
 * static provideController, which calls the module and throws a NullPointerException if the module
 * returns null. The factory itself caches nothing, so each get calls the module again; the
 * component receives a single instance only because it wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_card.generated.PersonCardController;

/**
 * The scope annotation only records ProfileFragmentScope as metadata; the caching itself is done
 * by the component.
 */
@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideControllerFactory implements Factory<DependencyProvider<PersonCardController>> {
  private final ProfileModule module;

  public ProfileModule_ProvideControllerFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonCardController> get() {
    return provideController(module);
  }

  public static ProfileModule_ProvideControllerFactory create(ProfileModule module) {
    return new ProfileModule_ProvideControllerFactory(module);
  }

  public static DependencyProvider<PersonCardController> provideController(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}

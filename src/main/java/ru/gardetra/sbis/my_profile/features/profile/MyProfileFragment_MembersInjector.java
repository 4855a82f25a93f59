/*
 * Dagger members injector for MyProfileFragment. It holds a Provider of ProfileController and, on
 * injectMembers, takes one instance from it and writes it into the fragment's controller field.
 */
package ru.gardetra.sbis.my_profile.features.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<ProfileController> controllerProvider;

  public MyProfileFragment_MembersInjector(Provider<ProfileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<ProfileController> controllerProvider) {
    return new MyProfileFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Each injection calls get once; whether repeated calls return the same controller depends on
    // the provider's scope.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment.controller")
  public static void injectController(MyProfileFragment instance, ProfileController controller) {
    // Writes the field directly, since an internal lateinit property exposes its backing field to
    // Java in the same module.
    instance.controller = controller;
  }
}

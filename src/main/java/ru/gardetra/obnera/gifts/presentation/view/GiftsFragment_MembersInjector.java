/*
 * Fills the controllerInjector field of a GiftsFragment that already exists, taking the value from
 * a provider; injectMembers is the MembersInjector entry point and injectControllerInjector does
 * the actual write.
 */
package ru.gardetra.obnera.gifts.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.obnera.gifts.di.view.GiftsInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsFragment_MembersInjector implements MembersInjector<GiftsFragment> {
  private final Provider<GiftsInjector> controllerInjectorProvider;

  public GiftsFragment_MembersInjector(Provider<GiftsInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<GiftsFragment> create(
      Provider<GiftsInjector> controllerInjectorProvider) {
    return new GiftsFragment_MembersInjector(controllerInjectorProvider);
  }

  // Asks the provider on every injection, so if the provider is unscoped, injecting the same
  // fragment twice can replace the field with a different instance.
  @Override
  public void injectMembers(GiftsFragment instance) {
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  // Writes the field directly, so controllerInjector must stay visible to this package; a private
  // field would stop this line compiling.
  @InjectedFieldSignature("ru.gardetra.obnera.gifts.presentation.view.GiftsFragment.controllerInjector")
  public static void injectControllerInjector(GiftsFragment instance,
      GiftsInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}

/*
 * Dagger members injector for SecurityFragment. create stores the providers for the view model and
 * the child-fragment injector. injectMembers reads each provider and writes the result into the
 * matching field. Each static inject method sets one field and can also be called on its own.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  // Read again on each injectMembers call.
  private final Provider<SecurityViewModel> viewModelProvider;

  // Kotlin's DispatchingAndroidInjector<Any> appears here as DispatchingAndroidInjector<Object>.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public SecurityFragment_MembersInjector(Provider<SecurityViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<SecurityViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new SecurityFragment_MembersInjector(viewModelProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // The view model is set before the child injector. Both fields are written on every call,
    // replacing any earlier values.
    injectViewModel(instance, viewModelProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  // The signature string names the Kotlin field that this method fills.
  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.viewModel")
  public static void injectViewModel(SecurityFragment instance, SecurityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(SecurityFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}

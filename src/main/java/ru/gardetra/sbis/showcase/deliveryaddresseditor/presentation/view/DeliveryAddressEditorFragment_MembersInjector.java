/*
 * Fills the globalInformerInterfaceProvider field of a DeliveryAddressEditorFragment with a
 * GlobalInformerInterface taken from a provider. injectMembers asks the provider for a value once
 * per call and writes it through the static injectGlobalInformerInterfaceProvider, which can also
 * be called directly with a ready value.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryAddressEditorFragment_MembersInjector implements MembersInjector<DeliveryAddressEditorFragment> {
  private final Provider<GlobalInformerInterface> globalInformerInterfaceProvider;

  public DeliveryAddressEditorFragment_MembersInjector(
      Provider<GlobalInformerInterface> globalInformerInterfaceProvider) {
    this.globalInformerInterfaceProvider = globalInformerInterfaceProvider;
  }

  public static MembersInjector<DeliveryAddressEditorFragment> create(
      Provider<GlobalInformerInterface> globalInformerInterfaceProvider) {
    return new DeliveryAddressEditorFragment_MembersInjector(globalInformerInterfaceProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressEditorFragment instance) {
    // The field is assigned only when this runs, so the fragment must be injected before it reads
    // the field.
    injectGlobalInformerInterfaceProvider(instance, globalInformerInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment.globalInformerInterfaceProvider")
  public static void injectGlobalInformerInterfaceProvider(
      DeliveryAddressEditorFragment instance,
      GlobalInformerInterface globalInformerInterfaceProvider) {
    // Direct field write, which needs the field to be visible from this package. A repeated call
    // overwrites the earlier value.
    instance.globalInformerInterfaceProvider = globalInformerInterfaceProvider;
  }
}

/*
 * Builds the editor's interactor by pulling a current-order command provider and a host view model
 * from their providers and handing both to the module's provide method, which must not return
 * null.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor;
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel;

/**
 * The scope annotation names the view scope. The component above honours it by wrapping this
 * factory in DoubleCheck, so get() runs once per component even though it builds anew on each
 * call.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view.DeliveryAddressEditorViewScope")
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressEditorViewModule_ProvideInteractor$deliveryaddresseditor_releaseFactory implements Factory<DeliveryAddressEditorInteractor> {
   private final DeliveryAddressEditorViewModule module;

   private final Provider<CurrentOrderCommandProvider> currentOrderCommandProvider;

   private final Provider<DeliveryHostViewModel> hostViewModelProvider;

   public DeliveryAddressEditorViewModule_ProvideInteractor$deliveryaddresseditor_releaseFactory(
      DeliveryAddressEditorViewModule module,
      Provider<CurrentOrderCommandProvider> currentOrderCommandProvider,
       Provider<DeliveryHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.currentOrderCommandProvider = currentOrderCommandProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public DeliveryAddressEditorInteractor get() {
    // Resolves both dependencies at call time in argument order; the host view model may be null
    // when none was given to the builder.
    return provideInteractor$brand(module, currentOrderCommandProvider.get(), hostViewModelProvider.get());
  }

  public static DeliveryAddressEditorViewModule_ProvideInteractor$deliveryaddresseditor_releaseFactory create(
      DeliveryAddressEditorViewModule module,
      Provider<CurrentOrderCommandProvider> currentOrderCommandProvider, Provider<DeliveryHostViewModel> hostViewModelProvider) {
    // Only stores the references; nothing is resolved until get().
    return new DeliveryAddressEditorViewModule_ProvideInteractor$deliveryaddresseditor_releaseFactory(module, currentOrderCommandProvider, hostViewModelProvider);
  }

  public static DeliveryAddressEditorInteractor provideInteractor$brand(
      DeliveryAddressEditorViewModule instance, CurrentOrderCommandProvider currentOrderCommandProvider, DeliveryHostViewModel hostViewModel) {
    // Static so callers that already hold plain instances can skip the providers. A null from the
    // module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(currentOrderCommandProvider, hostViewModel));
  }
}

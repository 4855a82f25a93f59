/*
 * Dagger Factory that supplies the RouterProxy<DeliveryAddressEditorRouter> declared by
 * DeliveryAddressEditorViewModule. Both get and the static
 * provideRouterProxy$deliveryaddresseditor_release call the module's provideRouterProxy$brand, so
 * each get returns whatever that method returns at that call. The factory caches nothing itself,
 * even though ScopeMetadata names DeliveryAddressEditorViewScope.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view.DeliveryAddressEditorViewScope")
public final class DeliveryAddressEditorViewModule_ProvideRouterProxy$deliveryaddresseditor_releaseFactory implements Factory<RouterProxy<DeliveryAddressEditorRouter>> {
  private final DeliveryAddressEditorViewModule module;

  public DeliveryAddressEditorViewModule_ProvideRouterProxy$deliveryaddresseditor_releaseFactory(DeliveryAddressEditorViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<DeliveryAddressEditorRouter> get() {
    return provideRouterProxy$deliveryaddresseditor_release(module);
  }

  public static DeliveryAddressEditorViewModule_ProvideRouterProxy$deliveryaddresseditor_releaseFactory create(DeliveryAddressEditorViewModule module) {
    return new DeliveryAddressEditorViewModule_ProvideRouterProxy$deliveryaddresseditor_releaseFactory(module);
  }

  public static RouterProxy<DeliveryAddressEditorRouter> provideRouterProxy$deliveryaddresseditor_release(DeliveryAddressEditorViewModule instance) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}

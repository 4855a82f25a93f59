/*
 * Supplies a SaveAddressButtonContract.Presenter from
 * DeliveryAddressEditorViewModule.provideSaveAddressButtonPresenter$brand. That module method
 * takes no inputs, so the factory holds only the module.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressEditorViewModule_ProvideSaveAddressButtonPresenter$deliveryaddresseditor_releaseFactory implements Factory<SaveAddressButtonContract.Presenter> {
  private final DeliveryAddressEditorViewModule module;

  public DeliveryAddressEditorViewModule_ProvideSaveAddressButtonPresenter$deliveryaddresseditor_releaseFactory(
      DeliveryAddressEditorViewModule module) {
    this.module = module;
  }

  @Override
  public SaveAddressButtonContract.Presenter get() {
    // Each get() calls the module again; no presenter is cached here.
    return provideSaveAddressButtonPresenter$brand(module);
  }

  /**
   * Static construction path, equivalent to calling the constructor with the same module.
   */
  public static DeliveryAddressEditorViewModule_ProvideSaveAddressButtonPresenter$deliveryaddresseditor_releaseFactory create(
      DeliveryAddressEditorViewModule module) {
    return new DeliveryAddressEditorViewModule_ProvideSaveAddressButtonPresenter$deliveryaddresseditor_releaseFactory(module);
  }

  public static SaveAddressButtonContract.Presenter provideSaveAddressButtonPresenter$brand(
      DeliveryAddressEditorViewModule instance) {
    // Throws a NullPointerException when the module returns null, so a null presenter never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAddressButtonPresenter$brand());
  }
}

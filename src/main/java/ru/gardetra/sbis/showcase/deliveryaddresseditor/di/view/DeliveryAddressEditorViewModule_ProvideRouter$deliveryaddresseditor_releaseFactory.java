/*
 * Supplies a DeliveryAddressEditorRouter to the Dagger graph by delegating to
 * DeliveryAddressEditorViewModule.provideRouter$brand. An instance keeps the module plus four
 * providers. get() pulls one value from each provider and hands them to the static
 * provideRouter$brand, which calls the module and rejects a null result. create() builds the
 * factory in the same way the constructor does.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider;
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressEditorViewModule_ProvideRouter$deliveryaddresseditor_releaseFactory implements Factory<DeliveryAddressEditorRouter> {
  private final DeliveryAddressEditorViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CityChooserFragmentProvider> cityChooserFragmentProvider;

  private final Provider<SalePointSelectionFragmentProvider> salePointSelectionFragmentProvider;

  private final Provider<MainActivityProvider> mainActivityProvider;

  /**
   * Providers are stored, not resolved, so their values are fetched only when get() runs.
   */
  public DeliveryAddressEditorViewModule_ProvideRouter$deliveryaddresseditor_releaseFactory(
      DeliveryAddressEditorViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CityChooserFragmentProvider> cityChooserFragmentProvider,
      Provider<SalePointSelectionFragmentProvider> salePointSelectionFragmentProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.cityChooserFragmentProvider = cityChooserFragmentProvider;
    this.salePointSelectionFragmentProvider = salePointSelectionFragmentProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public DeliveryAddressEditorRouter get() {
    // Each call asks all four providers for a value again and calls the module again. Nothing is
    // cached in this factory, so whether callers share one router depends on the providers and the
    // module.
    return provideRouter$brand(module, androidComponentProvider.get(), cityChooserFragmentProvider.get(), salePointSelectionFragmentProvider.get(), mainActivityProvider.get());
  }

  public static DeliveryAddressEditorViewModule_ProvideRouter$deliveryaddresseditor_releaseFactory create(
      DeliveryAddressEditorViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CityChooserFragmentProvider> cityChooserFragmentProvider,
      Provider<SalePointSelectionFragmentProvider> salePointSelectionFragmentProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    return new DeliveryAddressEditorViewModule_ProvideRouter$deliveryaddresseditor_releaseFactory(module, androidComponentProvider, cityChooserFragmentProvider, salePointSelectionFragmentProvider, mainActivityProvider);
  }

  /**
   * Static, so a component can obtain the router from a module instance and ready-made arguments
   * without creating this factory.
   */
  public static DeliveryAddressEditorRouter provideRouter$brand(
      DeliveryAddressEditorViewModule instance, AndroidComponent androidComponent,
      CityChooserFragmentProvider cityChooserFragmentProvider,
      SalePointSelectionFragmentProvider salePointSelectionFragmentProvider,
      MainActivityProvider mainActivityProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, cityChooserFragmentProvider, salePointSelectionFragmentProvider, mainActivityProvider));
  }
}

/*
 * Assembles the delivery address editor's dependency graph from nine externally supplied objects.
 * A caller gets a Builder from builder(), passes each dependency through its setter, then calls
 * build. build refuses to finish unless all nine are set and then hands them to
 * DeliveryAddressEditorComponentImpl. The component creates no objects of its own: eight getters
 * return stored references, while context, network utilities and resource provider are fetched
 * from the common singleton component on every call.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider;
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider;
import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;
import ru.obnera.domain.utils.feature.location.LocationService;
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature;
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

/**
 * Holds no state; only the static builder() entry point is usable, since the constructor is
 * private.
 */
@DaggerGenerated
public final class DaggerDeliveryAddressEditorComponent {
  private DaggerDeliveryAddressEditorComponent() {
  }

  /**
   * Each call returns a fresh Builder with every dependency unset, so builders are never shared
   * between components.
   */
  public static DeliveryAddressEditorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one twice keeps the later value. Each setter
   * rejects null at once through checkNotNull, so a null shows up at the call site rather than at
   * build.
   */
  public static final class Builder implements DeliveryAddressEditorComponent.Builder {
    private AddressChooserComponentFeature addressChooserComponentFeature;

    private CityChooserFragmentProvider cityChooserFragmentProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private CompanyChooserEventProvider companyChooserEventProvider;

    private CurrentOrderCommandProvider currentOrderCommandProvider;

    private GlobalInformerInterface globalInformerInterfaceProvider;

    private LocationService locationService;

    private MainActivityProvider mainActivityProvider;

    private SalePointSelectionFragmentProvider salePointSelectionFragmentProvider;

    private Builder() {
    }

    @Override
    public Builder addressChooserComponentFeature(
        AddressChooserComponentFeature addressChooserFeature) {
      this.addressChooserComponentFeature = Preconditions.checkNotNull(addressChooserFeature);
      return this;
    }

    @Override
    public Builder cityChooserFragmentProvider(CityChooserFragmentProvider cityChooserProvider) {
      this.cityChooserFragmentProvider = Preconditions.checkNotNull(cityChooserProvider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder companyChooserEventProvider(
        CompanyChooserEventProvider companyChooserEventProvider) {
      this.companyChooserEventProvider = Preconditions.checkNotNull(companyChooserEventProvider);
      return this;
    }

    @Override
    public Builder currentOrderCommandProvider(
        CurrentOrderCommandProvider currentOrderCommandProvider) {
      this.currentOrderCommandProvider = Preconditions.checkNotNull(currentOrderCommandProvider);
      return this;
    }

    @Override
    public Builder globalInformerInterfaceProvider(
        GlobalInformerInterface globalInformerInterfaceProvider) {
      this.globalInformerInterfaceProvider = Preconditions.checkNotNull(globalInformerInterfaceProvider);
      return this;
    }

    @Override
    public Builder locationService(LocationService locationService) {
      this.locationService = Preconditions.checkNotNull(locationService);
      return this;
    }

    @Override
    public Builder mainActivityProvider(MainActivityProvider mainActivityProvider) {
      this.mainActivityProvider = Preconditions.checkNotNull(mainActivityProvider);
      return this;
    }

    @Override
    public Builder salePointSelectionFragmentProvider(
        SalePointSelectionFragmentProvider salePointSelectionProvider) {
      this.salePointSelectionFragmentProvider = Preconditions.checkNotNull(salePointSelectionProvider);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the type whose setter was
     * never called. The checks run in this order, so when several are unset, only the first is
     * reported, starting with CommonSingletonComponent.
     */
    @Override
    public DeliveryAddressEditorComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(locationService, LocationService.class);
      Preconditions.checkBuilderRequirement(addressChooserComponentFeature, AddressChooserComponentFeature.class);
      Preconditions.checkBuilderRequirement(cityChooserFragmentProvider, CityChooserFragmentProvider.class);
      Preconditions.checkBuilderRequirement(salePointSelectionFragmentProvider, SalePointSelectionFragmentProvider.class);
      Preconditions.checkBuilderRequirement(companyChooserEventProvider, CompanyChooserEventProvider.class);
      Preconditions.checkBuilderRequirement(mainActivityProvider, MainActivityProvider.class);
      Preconditions.checkBuilderRequirement(globalInformerInterfaceProvider, GlobalInformerInterface.class);
      Preconditions.checkBuilderRequirement(currentOrderCommandProvider, CurrentOrderCommandProvider.class);
      // Arguments are positional and follow the constructor's parameter order, not the field order
      // above. Swapping two of them would not compile, because all nine types differ.
      return new DeliveryAddressEditorComponentImpl(commonSingletonComponent, locationService, addressChooserComponentFeature, cityChooserFragmentProvider, salePointSelectionFragmentProvider, companyChooserEventProvider, mainActivityProvider, globalInformerInterfaceProvider, currentOrderCommandProvider);
    }
  }

  /**
   * Every field is final and set once, so the stored-reference getters return the same instances
   * for the component's whole life.
   */
  public static final class DeliveryAddressEditorComponentImpl implements DeliveryAddressEditorComponent {
    private final AddressChooserComponentFeature addressChooserComponentFeature;

    private final CityChooserFragmentProvider cityChooserFragmentProvider;

    /**
     * Kept only so the three delegating getters can query it on each call; it has no getter of its
     * own.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final CompanyChooserEventProvider companyChooserEventProvider;

    private final CurrentOrderCommandProvider currentOrderCommandProvider;

    private final DeliveryAddressEditorComponentImpl deliveryAddressEditorComponentImpl = this;

    private final GlobalInformerInterface globalInformerInterfaceProvider;

    private final LocationService locationService;

    private final MainActivityProvider mainActivityProvider;

    private final SalePointSelectionFragmentProvider salePointSelectionFragmentProvider;

    /**
     * Private, so only Builder.build creates instances, after it has confirmed that no argument is
     * null.
     */
    private DeliveryAddressEditorComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        LocationService locationServiceParam,
        AddressChooserComponentFeature addressChooserComponentFeatureParam,
        CityChooserFragmentProvider cityChooserFragmentProviderParam,
        SalePointSelectionFragmentProvider salePointSelectionFragmentProviderParam,
        CompanyChooserEventProvider companyChooserEventProviderParam,
        MainActivityProvider mainActivityProviderParam,
        GlobalInformerInterface globalInformerInterfaceProviderParam,
        CurrentOrderCommandProvider currentOrderCommandProviderParam) {

      this.commonSingletonComponent = commonSingletonComponentParam;
      this.locationService = locationServiceParam;
      this.addressChooserComponentFeature = addressChooserComponentFeatureParam;
      this.cityChooserFragmentProvider = cityChooserFragmentProviderParam;
      this.salePointSelectionFragmentProvider = salePointSelectionFragmentProviderParam;
      this.companyChooserEventProvider = companyChooserEventProviderParam;
      this.mainActivityProvider = mainActivityProviderParam;
      this.globalInformerInterfaceProvider = globalInformerInterfaceProviderParam;
      this.currentOrderCommandProvider = currentOrderCommandProviderParam;


    }

    @Override
    public AddressChooserComponentFeature getAddressChooserComponentFeature(
        ) {
      // Returns the instance given to the builder unchanged; no copy or wrapper is made.
      return addressChooserComponentFeature;
    }

    @Override
    public CityChooserFragmentProvider getCityChooserFragmentProvider() {
      return cityChooserFragmentProvider;
    }

    @Override
    public CompanyChooserEventProvider getCompanyChooserEventProvider() {
      return companyChooserEventProvider;
    }

    @Override
    public Context getContext() {
      // Asks the common component on each call instead of caching. checkNotNullFromComponent
      // throws NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public CurrentOrderCommandProvider getCurrentOrderCommandProvider() {
      return currentOrderCommandProvider;
    }

    @Override
    public GlobalInformerInterface getGlobalInformerInterfaceProvider() {
      return globalInformerInterfaceProvider;
    }

    @Override
    public LocationService getLocationService() {
      return locationService;
    }

    @Override
    public MainActivityProvider getMainActivityProvider() {
      return mainActivityProvider;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Uses the same delegation as getContext, with the same null check on the upstream result.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Like getNetworkUtils, this is never cached, so repeated calls may return different objects
      // if the common component does.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public SalePointSelectionFragmentProvider getSalePointSelectionFragmentProvider() {
      return salePointSelectionFragmentProvider;
    }
  }
}

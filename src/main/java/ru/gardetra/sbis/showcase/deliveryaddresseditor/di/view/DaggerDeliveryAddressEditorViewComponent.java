/*
 * Assembles the object graph for the delivery address editor screen. A builder collects a parent
 * editor component, an Android component, the screen's view model and an optional host view model,
 * and build() hands them to the component implementation. The implementation wires its providers
 * once in initialize(), so the presenter, interactor and router proxy are each created on first
 * request and then reused for the life of that component instance. Most other dependencies are
 * forwarded from the parent component on every call, and a null result from the parent is turned
 * into an exception. Fragments receive their field dependencies through inject().
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider;
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider;
import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;
import ru.obnera.domain.utils.feature.location.LocationService;
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.DeliveryAddressEditorComponent;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment_MembersInjector;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel;
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract;

import unnamed.DeliveryAddressEditorViewComponentBuilderMarker;
import unnamed.DeliveryAddressEditorViewComponentImplMarker;

/**
 * Holds no state and cannot be instantiated; callers start from builder(), and each build() call
 * produces a fresh, independent graph.
 */
@DaggerGenerated
public final class DaggerDeliveryAddressEditorViewComponent {
   private DaggerDeliveryAddressEditorViewComponent() {
   }

   public static DeliveryAddressEditorViewComponent.Builder builder() {
      // Passes null for the marker argument, which the public constructor ignores before
      // delegating to the private no-argument constructor.
      return new Builder(null);
   }

   /**
    * Setters may be called in any order, and a later call overwrites an earlier value. build()
    * does not clear the fields, so one builder can produce several components that share the same
    * inputs.
    */
   public static final class Builder implements DeliveryAddressEditorViewComponent.Builder {
      private AndroidComponent androidComponent;
      private DeliveryAddressEditorComponent deliveryAddressEditorComponent;
      /**
       * This is the only input allowed to stay null: its setter skips the null check and build()
       * does not require it.
       */
      private DeliveryHostViewModel hostViewModel;
      private DeliveryAddressEditorViewModel viewModel;

      // Accessor constructor taking a synthetic marker argument
      public Builder(DeliveryAddressEditorViewComponentBuilderMarker marker) {
         this();
      }

      private Builder() {
      }

      @Override
      public DeliveryAddressEditorViewComponent build() {
         // Throws, naming the missing type, if component(), androidComponent() or viewModel() was
         // never called; the host view model is not checked.
         Preconditions.checkBuilderRequirement(this.deliveryAddressEditorComponent, DeliveryAddressEditorComponent.class);
         Preconditions.checkBuilderRequirement(this.androidComponent, AndroidComponent.class);
         Preconditions.checkBuilderRequirement(this.viewModel, DeliveryAddressEditorViewModel.class);
         // A new module instance is created on every build, so module state is not shared between
         // components; the trailing null fills the marker parameter of the public constructor.
         return new DaggerDeliveryAddressEditorViewComponent.DeliveryAddressEditorViewComponentImpl(new DeliveryAddressEditorViewModule(), this.deliveryAddressEditorComponent, this.androidComponent, this.viewModel, this.hostViewModel, null);
      }

      @Override
      public Builder component(DeliveryAddressEditorComponent deliveryAddressEditorComponent) {
         // Null is rejected here at the setter, so a bad argument fails at the call site rather
         // than later in build().
         this.deliveryAddressEditorComponent = Preconditions.checkNotNull(deliveryAddressEditorComponent);
         return this;
      }

      @Override
      public Builder viewModel(DeliveryAddressEditorViewModel viewModel) {
         this.viewModel = Preconditions.checkNotNull(viewModel);
         return this;
      }

      @Override
      public Builder hostViewModel(DeliveryHostViewModel hostViewModel) {
         // Stored as given, null included; downstream it becomes a nullable instance provider.
         this.hostViewModel = hostViewModel;
         return this;
      }

      @Override
      public Builder androidComponent(AndroidComponent androidComponent) {
         this.androidComponent = Preconditions.checkNotNull(androidComponent);
         return this;
      }

   }

   /**
    * Each instance owns its own memoized presenter, interactor and router proxy, so components
    * from separate build() calls never share them.
    */
   public static final class DeliveryAddressEditorViewComponentImpl implements DeliveryAddressEditorViewComponent {
      private final DeliveryAddressEditorViewComponentImpl deliveryAddressEditorViewComponentImpl = this;
      private Provider<CompanyChooserEventProvider> getCompanyChooserEventProvider;
      private Provider<CurrentOrderCommandProvider> getCurrentOrderCommandProvider;
      private Provider<NetworkUtils> getNetworkUtilsProvider;
      private Provider<ResourceProvider> getResourceProvider;
      private Provider<DeliveryAddressEditorInteractor> provideInteractor$deliveryaddresseditor_releaseProvider;
      private Provider<DeliveryAddressEditorViewContract.Presenter> providePresenter$deliveryaddresseditor_releaseProvider;
      private Provider<RouterProxy<DeliveryAddressEditorRouter>> provideRouterProxy$deliveryaddresseditor_releaseProvider;
      private Provider<SaveAddressButtonContract.Presenter> provideSaveAddressButtonPresenter$deliveryaddresseditor_releaseProvider;
      private Provider<DeliveryAddressEditorViewModel> viewModelProvider;
      /**
       * This is the parent component; most public getters below forward to it on every call
       * without caching.
       */
      private final DeliveryAddressEditorComponent deliveryAddressEditorComponent;
      private final DeliveryAddressEditorViewModule deliveryAddressEditorViewModule;
      private Provider<DeliveryHostViewModel> hostViewModelProvider;
      private final AndroidComponent androidComponent;

      private DeliveryAddressEditorViewComponentImpl(DeliveryAddressEditorViewModule module, DeliveryAddressEditorComponent component, AndroidComponent androidComponent, DeliveryAddressEditorViewModel viewModel, DeliveryHostViewModel hostViewModel) {
         this.deliveryAddressEditorComponent = component;
         this.deliveryAddressEditorViewModule = module;
         this.androidComponent = androidComponent;
         // Runs after the final fields are set, although initialize() reads only its parameters;
         // every provider field except the host view model's is assigned exactly once, inside
         // initialize().
         this.initialize(module, component, androidComponent, viewModel, hostViewModel);
      }

      // Accessor constructor taking a synthetic marker argument
      public DeliveryAddressEditorViewComponentImpl(DeliveryAddressEditorViewModule module, DeliveryAddressEditorComponent component, AndroidComponent androidComponent, DeliveryAddressEditorViewModel viewModel, DeliveryHostViewModel hostViewModel, DeliveryAddressEditorViewComponentImplMarker marker) {
         this(module, component, androidComponent, viewModel, hostViewModel);
      }

      private void initialize(DeliveryAddressEditorViewModule module, DeliveryAddressEditorComponent component, AndroidComponent androidComponent, DeliveryAddressEditorViewModel viewModel, DeliveryHostViewModel hostViewModel) {
         // Wraps the view model as a constant provider; InstanceFactory.create rejects null, which
         // build() has already ruled out.
         this.viewModelProvider = InstanceFactory.create(viewModel);
         // createNullable lets an unset host view model flow through as null to the interactor and
         // presenter factories.
         this.hostViewModelProvider = InstanceFactory.createNullable(hostViewModel);
         this.getCurrentOrderCommandProvider = new GetCurrentOrderCommandProviderProvider(component);
         // Order matters: this field must be assigned before the presenter factory is created
         // below, because factories capture provider references at creation and a null field would
         // fail on the first get(). DoubleCheck makes the interactor a single instance per
         // component.
         this.provideInteractor$deliveryaddresseditor_releaseProvider = DoubleCheck.provider(DeliveryAddressEditorViewModule_ProvideInteractor$deliveryaddresseditor_releaseFactory.create(module, this.getCurrentOrderCommandProvider, this.hostViewModelProvider));
         this.getResourceProvider = new GetResourceProviderProvider(component);
         // The router proxy is built only from the module and memoized, so the presenter receives
         // one proxy per component.
         this.provideRouterProxy$deliveryaddresseditor_releaseProvider = DoubleCheck.provider(DeliveryAddressEditorViewModule_ProvideRouterProxy$deliveryaddresseditor_releaseFactory.create(module));
         // This provider is not wrapped in DoubleCheck, so each get() asks the module for a new
         // button presenter. Its only consumer here is the memoized presenter factory, so one is
         // created per presenter.
         this.provideSaveAddressButtonPresenter$deliveryaddresseditor_releaseProvider = DeliveryAddressEditorViewModule_ProvideSaveAddressButtonPresenter$deliveryaddresseditor_releaseFactory.create(module);
         this.getCompanyChooserEventProvider = new GetCompanyChooserEventProviderProvider(component);
         this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(component);
         // Created last because it takes every provider above. Because of the DoubleCheck wrapper,
         // the first getPresenter() call builds the whole chain (interactor, router proxy, button
         // presenter and the parent lookups), and later calls return the same object.
         this.providePresenter$deliveryaddresseditor_releaseProvider = DoubleCheck.provider(DeliveryAddressEditorViewModule_ProvidePresenter$deliveryaddresseditor_releaseFactory.create(module, this.viewModelProvider, this.hostViewModelProvider, this.provideInteractor$deliveryaddresseditor_releaseProvider, this.getResourceProvider, this.provideRouterProxy$deliveryaddresseditor_releaseProvider, this.provideSaveAddressButtonPresenter$deliveryaddresseditor_releaseProvider, this.getCompanyChooserEventProvider, this.getNetworkUtilsProvider));
      }

      private DeliveryAddressEditorFragment injectDeliveryAddressEditorFragment(DeliveryAddressEditorFragment fragment) {
         // Only the global informer provider is injected. It is fetched from the parent at
         // injection time, and a null from the parent throws rather than leaving the field empty.
         DeliveryAddressEditorFragment_MembersInjector.injectGlobalInformerInterfaceProvider(fragment, Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getGlobalInformerInterfaceProvider()));
         return fragment;
      }

      @Override
      public AddressChooserComponentFeature getAddressChooserComponentFeature() {
         // Forwarders like this one do no caching: each call re-queries the parent component, and
         // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getAddressChooserComponentFeature());
      }

      @Override
      public CityChooserFragmentProvider getCityChooserFragmentProvider() {
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getCityChooserFragmentProvider());
      }

      @Override
      public CompanyChooserEventProvider getCompanyChooserEventProvider() {
         // Reads the parent directly rather than through the getCompanyChooserEventProvider field,
         // which only feeds the presenter factory.
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getCompanyChooserEventProvider());
      }

      @Override
      public LocationService getLocationService() {
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getLocationService());
      }

      @Override
      public MainActivityProvider getMainActivityProvider() {
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getMainActivityProvider());
      }

      @Override
      public NetworkUtils getNetworkUtils() {
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getNetworkUtils());
      }

      @Override
      public DeliveryAddressEditorViewContract.Presenter getPresenter() {
         // Returns the same presenter on every call for this component; the first call triggers
         // construction of its dependencies.
         return this.providePresenter$deliveryaddresseditor_releaseProvider.get();
      }

      @Override
      public DeliveryAddressEditorRouter getRouter() {
         // Unlike the presenter, the router is not memoized: each call builds a new one through
         // the factory's static method and re-fetches the city chooser, sale point and main
         // activity providers from the parent.
         return DeliveryAddressEditorViewModule_ProvideRouter$deliveryaddresseditor_releaseFactory.provideRouter$brand(this.deliveryAddressEditorViewModule, this.androidComponent, Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getCityChooserFragmentProvider()), Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getSalePointSelectionFragmentProvider()), Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getMainActivityProvider()));
      }

      @Override
      public SalePointSelectionFragmentProvider getSalePointSelectionFragmentProvider() {
         return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getSalePointSelectionFragmentProvider());
      }

      @Override
      public void inject(DeliveryAddressEditorFragment fragment) {
         // Returns nothing to the caller; the fragment is filled in place.
         this.injectDeliveryAddressEditorFragment(fragment);
      }

      /**
       * Adapts a parent-component getter into a Provider so it can be passed to factories. It
       * holds only the parent reference and performs the null-checked lookup on every get(). The
       * three classes below follow the same pattern for other getters.
       */
      public static final class GetCompanyChooserEventProviderProvider implements Provider<CompanyChooserEventProvider> {
         private final DeliveryAddressEditorComponent deliveryAddressEditorComponent;

         public GetCompanyChooserEventProviderProvider(DeliveryAddressEditorComponent deliveryAddressEditorComponent) {
            this.deliveryAddressEditorComponent = deliveryAddressEditorComponent;
         }

         @Override
         public CompanyChooserEventProvider get() {
            return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getCompanyChooserEventProvider());
         }
      }

      public static final class GetCurrentOrderCommandProviderProvider implements Provider<CurrentOrderCommandProvider> {
         private final DeliveryAddressEditorComponent deliveryAddressEditorComponent;

         public GetCurrentOrderCommandProviderProvider(DeliveryAddressEditorComponent deliveryAddressEditorComponent) {
            this.deliveryAddressEditorComponent = deliveryAddressEditorComponent;
         }

         @Override
         public CurrentOrderCommandProvider get() {
            return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getCurrentOrderCommandProvider());
         }
      }

      public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
         private final DeliveryAddressEditorComponent deliveryAddressEditorComponent;

         public GetNetworkUtilsProvider(DeliveryAddressEditorComponent deliveryAddressEditorComponent) {
            this.deliveryAddressEditorComponent = deliveryAddressEditorComponent;
         }

         @Override
         public NetworkUtils get() {
            return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getNetworkUtils());
         }
      }

      public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
         private final DeliveryAddressEditorComponent deliveryAddressEditorComponent;

         public GetResourceProviderProvider(DeliveryAddressEditorComponent deliveryAddressEditorComponent) {
            this.deliveryAddressEditorComponent = deliveryAddressEditorComponent;
         }

         @Override
         public ResourceProvider get() {
            return Preconditions.checkNotNullFromComponent(this.deliveryAddressEditorComponent.getResourceProvider());
         }
      }
   }
}

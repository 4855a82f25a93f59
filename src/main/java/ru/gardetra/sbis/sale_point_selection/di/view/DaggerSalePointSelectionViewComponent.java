/*
 * Builds the per-screen sale point selection component and wires its object graph. The factory
 * checks every argument for null and creates a fresh SalePointSelectionViewModule each time. The
 * component then chains providers: params feed the router provider, router and background colour
 * feed the controller factory, and that factory backs a single injector. inject hands this
 * injector to the fragment, which calls it with itself and a view factory to build the controller.
 */
package ru.gardetra.sbis.sale_point_selection.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter;
import ru.gardetra.sbis.sale_point_selection.di.SalePointSelectionComponent;
import ru.gardetra.sbis.sale_point_selection.presentation.controller.SalePointSelectionController_Factory;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSalePointSelectionViewComponent {
  private DaggerSalePointSelectionViewComponent() {
  }

  public static SalePointSelectionViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePointSelectionViewComponent.Factory {
    @Override
    public SalePointSelectionViewComponent create(SalePointSelectionComponent component,
        SalePointSelectionFragment fragment, SalePointSelectionParams params, int backgroundColor) {
      // Null checks run before anything is built, so a missing argument fails here with a
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(backgroundColor);
      return new SalePointSelectionViewComponentImpl(new SalePointSelectionViewModule(), component, fragment, params, backgroundColor);
    }
  }

  private static final class SalePointSelectionViewComponentImpl implements SalePointSelectionViewComponent {
    private final SalePointSelectionViewComponentImpl salePointSelectionViewComponentImpl = this;

    private Provider<SalePointSelectionParams> paramsProvider;

    private Provider<SalePointSelectionRouter> provideRouterProvider;

    private Provider<Integer> backgroundColorProvider;

    private SalePointSelectionController_Factory salePointSelectionControllerProvider;

    private Provider<SalePointSelectionInjector> salePointSelectionInjectorProvider;

    private SalePointSelectionViewComponentImpl(SalePointSelectionViewModule salePointSelectionViewModule,
        SalePointSelectionComponent componentParam, SalePointSelectionFragment fragmentParam,
        SalePointSelectionParams paramsParam, Integer backgroundColorParam) {
      initialize(salePointSelectionViewModule, componentParam, fragmentParam, paramsParam, backgroundColorParam);
    }

    private void initialize(final SalePointSelectionViewModule salePointSelectionViewModule,
        final SalePointSelectionComponent componentParam, final SalePointSelectionFragment fragmentParam,
        final SalePointSelectionParams paramsParam, final Integer backgroundColorParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // This provider is unscoped: each get builds a new SalePointSelectionPhoneRouter from the
      // same params instance.
      this.provideRouterProvider = SalePointSelectionViewModule_ProvideRouterFactory.create(salePointSelectionViewModule, paramsProvider);
      this.backgroundColorProvider = InstanceFactory.create(backgroundColorParam);
      // Must follow the router and colour lines; reordering them would pass null providers into
      // the factory.
      this.salePointSelectionControllerProvider = SalePointSelectionController_Factory.create(provideRouterProvider, backgroundColorProvider);
      // The injector is wrapped in an InstanceFactory, so every get returns this one object for
      // the component's lifetime.
      this.salePointSelectionInjectorProvider = SalePointSelectionInjector_Impl.createFactoryProvider(salePointSelectionControllerProvider);
    }

    @Override
    public void inject(SalePointSelectionFragment fragment) {
      injectSalePointSelectionFragment(fragment);
    }

    private SalePointSelectionFragment injectSalePointSelectionFragment(SalePointSelectionFragment instance) {
      // Each controller the fragment later builds through this injector gets its own router,
      // because the controller factory reads the unscoped router provider on every call.
      SalePointSelectionFragment_MembersInjector.injectControllerInjector(instance, salePointSelectionInjectorProvider.get());
      return instance;
    }
  }
}

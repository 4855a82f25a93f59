/*
 * Builds the dependency graph for the big period picker with Dagger. factory() returns a Factory
 * whose create checks that both arguments are non-null and builds a component with a new
 * PeriodPickerModule. The component's initialize method wires the providers in dependency order,
 * ending in a controller factory that is wrapped in an Injector. injector() exposes that Injector
 * for creating a controller from a fragment.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView;

@DaggerGenerated
public final class DaggerPeriodPickerComponent {
  private DaggerPeriodPickerComponent() {
  }

  public static PeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PeriodPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public PeriodPickerComponent create(PeriodPickerView.Factory viewFactory,
        BigPickerTransferModel model) {
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(model);
      // The module is created here for each component, so the store factory and router it provides
      // are separate for each component instance.
      return new PeriodPickerComponentImpl(new PeriodPickerModule(), viewFactory, model);
    }
  }

  public static final class PeriodPickerComponentImpl implements PeriodPickerComponent {
    private final PeriodPickerComponentImpl periodPickerComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BigPickerTransferModel> modelProvider;

    private Provider<PeriodPickerStoreFactory> periodPickerStoreFactoryProvider;

    private Provider<PeriodPickerRouter> providePeriodPickerRouterProvider;

    private Provider<PeriodPickerView.Factory> viewFactoryProvider;

    private PeriodPickerController_Factory periodPickerControllerProvider;

    private Provider<PeriodPickerComponent.Injector> injectorProvider;

    private PeriodPickerComponentImpl(PeriodPickerModule periodPickerModuleParam,
        PeriodPickerView.Factory viewFactoryParam, BigPickerTransferModel modelParam) {
      initialize(periodPickerModuleParam, viewFactoryParam, modelParam);
    }

    private void initialize(final PeriodPickerModule periodPickerModuleParam,
        final PeriodPickerView.Factory viewFactoryParam,
        final BigPickerTransferModel modelParam) {
      // Each provider is built after the ones it takes, so this order must hold; a reordered line
      // would pass a still-null provider. DoubleCheck creates the StoreFactory on its first get
      // and then returns that same instance for this component. The model and view factory are
      // wrapped with InstanceFactory and always give back the objects passed to create.
      this.provideStoreFactoryProvider = DoubleCheck.provider(PeriodPickerModule_ProvideStoreFactoryFactory.create(periodPickerModuleParam));
      this.modelProvider = InstanceFactory.create(modelParam);
      // Not wrapped in DoubleCheck, so it is not cached by this component; each request goes
      // through PeriodPickerStoreFactory_Factory.
      this.periodPickerStoreFactoryProvider = PeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, modelProvider);
      // Cached like the StoreFactory, so all controllers built by this component share one router.
      this.providePeriodPickerRouterProvider = DoubleCheck.provider(PeriodPickerModule_ProvidePeriodPickerRouterFactory.create(periodPickerModuleParam, modelProvider));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // Takes the fragment later, when inject is called, and the other inputs from these
      // providers.
      this.periodPickerControllerProvider = PeriodPickerController_Factory.create(periodPickerStoreFactoryProvider, providePeriodPickerRouterProvider, viewFactoryProvider);
      this.injectorProvider = PeriodPickerComponent_Injector_Impl.createFactoryProvider(periodPickerControllerProvider);
    }

    @Override
    public PeriodPickerComponent.Injector injector() {
      // The provider wraps one fixed Injector instance, so every call returns the same Injector.
      return injectorProvider.get();
    }
  }
}

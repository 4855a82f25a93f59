/*
 * Assembles the dependency graph for the month-mode period picker using Dagger. A caller gets a
 * Factory from factory(), passes the application context, a view factory and a transfer model to
 * create, and receives a component whose initialize method wires each Provider once, in dependency
 * order. Several bindings are wrapped in DoubleCheck, so each is built once for the component's
 * lifetime. injector() then returns the object that builds month-mode controllers through
 * MonthModePeriodPickerController_Factory.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView;

@DaggerGenerated
public final class DaggerMonthModePeriodPickerComponent {
  private DaggerMonthModePeriodPickerComponent() {
  }

  public static MonthModePeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthModePeriodPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public MonthModePeriodPickerComponent create(Context appContext,
        MonthModePeriodPickerView.Factory viewFactory, CompactPickerTransferModel transferModel) {
      // Each argument is checked before anything is wired, so a null fails here with a
      // NullPointerException instead of later inside a Provider, and a fresh
      // MonthModePeriodPickerModule is made for every component.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(transferModel);
      return new MonthModePeriodPickerComponentImpl(new MonthModePeriodPickerModule(), appContext, viewFactory, transferModel);
    }
  }

  public static final class MonthModePeriodPickerComponentImpl implements MonthModePeriodPickerComponent {
    private final MonthModePeriodPickerComponentImpl monthModePeriodPickerComponentImpl = this;

    private Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider;

    private Provider<CalendarRequestResultKeysProvider> provideResultKeysProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<CalendarStorageRepository> provideCalendarStorageRepositoryProvider;

    private Provider<Context> appContextProvider;

    private Provider<CompactPickerTransferModel> transferModelProvider;

    private Provider<DetailsPeriodPickerStoreFactory> detailsPeriodPickerStoreFactoryProvider;

    private MonthModePeriodPickerController_Factory monthModePeriodPickerControllerProvider;

    private Provider<Injector> injectorProvider;

    private MonthModePeriodPickerComponentImpl(MonthModePeriodPickerModule monthModePeriodPickerModuleParam,
        Context appContextParam, MonthModePeriodPickerView.Factory viewFactoryParam,
        CompactPickerTransferModel transferModelParam) {

      initialize(monthModePeriodPickerModuleParam, appContextParam, viewFactoryParam, transferModelParam);

    }

    private void initialize(final MonthModePeriodPickerModule monthModePeriodPickerModuleParam,
        final Context appContextParam, final MonthModePeriodPickerView.Factory viewFactoryParam,
        final CompactPickerTransferModel transferModelParam) {
      // Order matters because each create call captures the Provider objects passed to it at that
      // moment. Each field must therefore be assigned before a later line reads it, or null would
      // be captured; for example, provideResourceProvider must exist before the calendar
      // repository binding is built from it.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.transferModelProvider = InstanceFactory.create(transferModelParam);
      // DoubleCheck caches the first result, so the module's provideResultKeysProvider runs once
      // per component with the transfer model given to create, and all controllers from this
      // component share that keys provider.
      this.provideResultKeysProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideResultKeysProviderFactory.create(monthModePeriodPickerModuleParam, transferModelProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideStoreFactoryFactory.create(monthModePeriodPickerModuleParam));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideResourceProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideResourceProviderFactory.create(monthModePeriodPickerModuleParam, appContextProvider));
      this.provideCalendarStorageRepositoryProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory.create(monthModePeriodPickerModuleParam, provideResourceProvider));
      // Not wrapped in DoubleCheck, so this binding is not cached by the component. The store
      // factory it yields is built from the shared StoreFactory, the cached repository and the
      // transfer model.
      this.detailsPeriodPickerStoreFactoryProvider = DetailsPeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, provideCalendarStorageRepositoryProvider, transferModelProvider);
      this.monthModePeriodPickerControllerProvider = MonthModePeriodPickerController_Factory.create(viewFactoryProvider, provideResultKeysProvider, detailsPeriodPickerStoreFactoryProvider, transferModelProvider);
      this.injectorProvider = MonthModePeriodPickerComponent_Injector_Impl.createFactoryProvider(monthModePeriodPickerControllerProvider);
    }

    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}

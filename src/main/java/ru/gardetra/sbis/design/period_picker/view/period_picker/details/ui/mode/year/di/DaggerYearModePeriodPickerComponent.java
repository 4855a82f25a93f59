/*
 * Builds the dependency graph for the year mode of the period picker. The factory checks the
 * application context, view factory and transfer model for null, then passes them with a new
 * module to a component that sets up all of its providers in its constructor. Module-backed
 * bindings are wrapped in DoubleCheck, so each is created at most once per component. The three
 * passed-in values become constant providers. Everything feeds the controller provider, and
 * through it the injector provider, which is the only thing the component exposes.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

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
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView;

/**
 * Этот класс сгенерирован Dagger.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerYearModePeriodPickerComponent {
  // Has no body and is private, so the component is reached only through factory().
  private DaggerYearModePeriodPickerComponent() {
  }

  // Returns a new factory on each call; every create() on it builds an independent component with
  // its own cached instances.
  public static YearModePeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements YearModePeriodPickerComponent.Factory {
    @Override
    public YearModePeriodPickerComponent create(Context appContext,
        YearModePeriodPickerView.Factory viewFactory, CompactPickerTransferModel transferModel) {
      // Each input must be non-null; checkNotNull throws NullPointerException before any wiring
      // starts, so no provider ever wraps a null.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(transferModel);
      // Each component gets its own module instance, so nothing held by a module is shared between
      // components.
      return new YearModePeriodPickerComponentImpl(new YearModePeriodPickerModule(), appContext, viewFactory, transferModel);
    }
  }

  private static final class YearModePeriodPickerComponentImpl implements YearModePeriodPickerComponent {
    private final YearModePeriodPickerComponentImpl yearModePeriodPickerComponentImpl = this;

    private Provider<CompactPickerTransferModel> transferModelProvider;

    private Provider<CalendarRequestResultKeysProvider> provideResultKeysProvider;

    private Provider<YearModePeriodPickerView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Context> appContextProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<CalendarStorageRepository> provideCalendarStorageRepositoryProvider;

    private Provider<DetailsPeriodPickerStoreFactory> detailsPeriodPickerStoreFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so the component does not cache what this factory produces.
     */
    private YearModePeriodPickerController_Factory yearModePeriodPickerControllerProvider;

    private Provider<YearModePeriodPickerComponent.Injector> injectorProvider;

    private YearModePeriodPickerComponentImpl(YearModePeriodPickerModule yearModePeriodPickerModuleParam,
        Context appContextParam, YearModePeriodPickerView.Factory viewFactoryParam,
        CompactPickerTransferModel transferModelParam) {

      // All providers are assigned here before the constructor returns, so injector() can be
      // called right after create().
      initialize(yearModePeriodPickerModuleParam, appContextParam, viewFactoryParam, transferModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final YearModePeriodPickerModule yearModePeriodPickerModuleParam,
        final Context appContextParam, final YearModePeriodPickerView.Factory viewFactoryParam,
        final CompactPickerTransferModel transferModelParam) {
      // Order matters: each provider is built from ones assigned above it, and moving a line above
      // its dependencies would pass a null field into a factory.
      this.transferModelProvider = InstanceFactory.create(transferModelParam);
      // DoubleCheck keeps the first result, so the result-keys provider is built on first demand
      // and reused for every later request.
      this.provideResultKeysProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideResultKeysProviderFactory.create(yearModePeriodPickerModuleParam, transferModelProvider));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideStoreFactoryFactory.create(yearModePeriodPickerModuleParam));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      // The resource provider is built from the application context and then shared with the
      // calendar storage repository on the next line.
      this.provideResourceProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideResourceProviderFactory.create(yearModePeriodPickerModuleParam, appContextProvider));
      this.provideCalendarStorageRepositoryProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory.create(yearModePeriodPickerModuleParam, provideResourceProvider));
      // This store factory is not cached, but its inputs are: two are DoubleCheck-wrapped and the
      // transfer model is a constant.
      this.detailsPeriodPickerStoreFactoryProvider = DetailsPeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, provideCalendarStorageRepositoryProvider, transferModelProvider);
      this.yearModePeriodPickerControllerProvider = YearModePeriodPickerController_Factory.create(provideResultKeysProvider, viewFactoryProvider, detailsPeriodPickerStoreFactoryProvider);
      // The controller provider is handed on here, so the controller graph is reached only through
      // the injector.
      this.injectorProvider = YearModePeriodPickerComponent_Injector_Impl.createFactoryProvider(yearModePeriodPickerControllerProvider);
    }

    @Override
    public YearModePeriodPickerComponent.Injector injector() {
      // Delegates on each call; repeated calls return the same injector only if that provider
      // does, since nothing is cached here.
      return injectorProvider.get();
    }
  }
}

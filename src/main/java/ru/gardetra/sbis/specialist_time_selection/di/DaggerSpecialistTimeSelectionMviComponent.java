/*
 * Builds the object graph for the specialist time selection screen with Dagger. Factory.create
 * takes the fragment, view factory, initial date, screen arguments, header mode, stub content
 * provider and view-model store owner, rejects nulls, and passes them to
 * SpecialistTimeSelectionMviComponentImpl. Its initialize method wraps each argument in a provider
 * and chains module factories into two parallel pipelines, busy and schedule. In each pipeline,
 * collection provider and clicks wrapper lead to a wrapper and a mapper, and these meet in a list
 * view model. Both pipelines then feed the store factory, which feeds the controller factory
 * behind the injector. The fragment is filled through inject, and controllers are made through
 * injector().
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider;
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate;
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter;
import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider;
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment;
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment_MembersInjector;
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyMapper;
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper;
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode;
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStoreFactory;
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStoreFactory_Factory;
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviController_Factory;
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviView;
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionRouter;

/**
 * Holds no state, and its private constructor blocks instantiation, so factory() is the only way
 * in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpecialistTimeSelectionMviComponent {
  private DaggerSpecialistTimeSelectionMviComponent() {
  }

  // Returns a fresh, stateless Factory on each call, and each create on it yields a separate
  // component with its own cached instances.
  public static SpecialistTimeSelectionMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SpecialistTimeSelectionMviComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument must be non-null: checkNotNull throws NullPointerException on the first null,
     * before any provider is built. A new SpecialistTimeSelectionMviModule is made for each
     * component, so two components never share a module instance.
     */
    @Override
    public SpecialistTimeSelectionMviComponent create(SpecialistTimeSelectionMviFragment fragment,
        Function1<? super View, ? extends SpecialistTimeSelectionMviView> viewFactory,
        LocalDate initialDate, TimeSelectionScreenArgs args, TimeSelectionHeaderMode headerMode,
        StubViewContentFactoryProvider stubViewContentFactoryProvider,
        ViewModelStoreOwner viewModelStoreOwner) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(initialDate);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(headerMode);
      Preconditions.checkNotNull(stubViewContentFactoryProvider);
      Preconditions.checkNotNull(viewModelStoreOwner);
      return new SpecialistTimeSelectionMviComponentImpl(new SpecialistTimeSelectionMviModule(), fragment, viewFactory, initialDate, args, headerMode, stubViewContentFactoryProvider, viewModelStoreOwner);
    }
  }

  // The fields below are providers that dependent factories read when asked for a value. Those
  // wrapped by DoubleCheck cache their first result, so within one component every consumer of
  // such a binding gets the same instance.
  public static final class SpecialistTimeSelectionMviComponentImpl implements SpecialistTimeSelectionMviComponent {
    private final SpecialistTimeSelectionMviComponentImpl specialistTimeSelectionMviComponentImpl = this;

    private Provider<Function1<? super View, ? extends SpecialistTimeSelectionMviView>> viewFactoryProvider;

    private Provider<LocalDate> initialScrollDateProvider;

    private Provider<TimeSelectionHeaderMode> headerModeProvider;

    private Provider<TimeSelectionScreenArgs> screenArgsProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CalendarCollectionProvider> provideScheduleCollectionProvider2Provider;

    private Provider<ScheduleClicksWrapper> provideScheduleClicksWrapperProvider;

    private Provider<TimeSelectionMapper> provideScheduleMapperProvider;

    /**
     * This field and the busy view model field further down have exactly the same type, so only
     * the field chosen tells them apart; swapping them would give the fragment and the store the
     * wrong list.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> provideScheduleListComponentViewModelProvider;

    private Provider<CalendarCollectionProvider> provideBusyCollectionProvider;

    private Provider<BusyMapper> provideMapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> provideBusyListComponentViewModelProvider;

    private Provider<BusyClicksWrapper> provideBusyClicksWrapperProvider;

    private Provider<TimeSelectionWrapper> provideBusyWrapperProvider;

    private Provider<TimeSelectionWrapper> provideScheduleWrapperProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SpecialistTimeSelectionMviStoreFactory> specialistTimeSelectionMviStoreFactoryProvider;

    private Provider<SpecialistTimeSelectionRouter> provideRouterProvider;

    private Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider;

    /**
     * Kept as the concrete factory type rather than a Provider because a controller needs a
     * fragment supplied at call time, which the injector passes through get(fragment).
     */
    private SpecialistTimeSelectionMviController_Factory specialistTimeSelectionMviControllerProvider;

    private Provider<SpecialistTimeSelectionMviComponent.Injector> injectorProvider;

    private SpecialistTimeSelectionMviComponentImpl(SpecialistTimeSelectionMviModule specialistTimeSelectionMviModuleParam,
        SpecialistTimeSelectionMviFragment fragment,
        Function1<? super View, ? extends SpecialistTimeSelectionMviView> viewFactoryParam,
        LocalDate initialDate, TimeSelectionScreenArgs args, TimeSelectionHeaderMode headerMode,
        StubViewContentFactoryProvider stubViewContentFactoryProviderParam,
        ViewModelStoreOwner viewModelStoreOwnerParam) {

      initialize(specialistTimeSelectionMviModuleParam, fragment, viewFactoryParam, initialDate, args, headerMode, stubViewContentFactoryProviderParam, viewModelStoreOwnerParam);

    }

    /**
     * Order matters here: each factory captures the current value of the provider fields it
     * receives. A provider must therefore be assigned before any line that passes it on. For
     * example, creating the busy wrapper before the busy collection provider would hand it a null
     * provider, and the first get would throw NullPointerException.
     */
    private void initialize(final SpecialistTimeSelectionMviModule specialistTimeSelectionMviModuleParam,
        final SpecialistTimeSelectionMviFragment fragment,
        final Function1<? super View, ? extends SpecialistTimeSelectionMviView> viewFactoryParam,
        final LocalDate initialDate, final TimeSelectionScreenArgs args,
        final TimeSelectionHeaderMode headerMode,
        final StubViewContentFactoryProvider stubViewContentFactoryProviderParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam) {

      // InstanceFactory only returns the given object, so no caching is needed for these fixed
      // values.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);

      // DoubleCheck memoizes the module call: the router is made on the first get and reused for
      // the life of this component.
      this.provideRouterProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideRouterFactory.create(specialistTimeSelectionMviModuleParam));

      this.provideStoreFactoryProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideStoreFactoryFactory.create(specialistTimeSelectionMviModuleParam));

      this.screenArgsProvider = InstanceFactory.create(args);

      this.initialScrollDateProvider = InstanceFactory.create(initialDate);

      this.headerModeProvider = InstanceFactory.create(headerMode);

      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);

      // The busy pipeline starts here. The collection provider, initial date and screen args feed
      // the busy wrapper, and the busy clicks wrapper feeds the busy mapper. All of these are
      // cached, so the list view model and the store see the same objects.
      this.provideBusyCollectionProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideBusyCollectionProviderFactory.create(specialistTimeSelectionMviModuleParam));

      this.provideBusyWrapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideBusyWrapperFactory.create(specialistTimeSelectionMviModuleParam, provideBusyCollectionProvider, initialScrollDateProvider, screenArgsProvider));

      this.provideBusyClicksWrapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideBusyClicksWrapperFactory.create(specialistTimeSelectionMviModuleParam));

      this.provideMapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideMapperFactory.create(specialistTimeSelectionMviModuleParam, provideBusyClicksWrapperProvider));

      // Combines the owner, the busy wrapper and the busy mapper, and is resolved only on its
      // first get.
      this.provideBusyListComponentViewModelProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideBusyListComponentViewModelFactory.create(specialistTimeSelectionMviModuleParam, viewModelStoreOwnerProvider, provideBusyWrapperProvider, provideMapperProvider));

      // The schedule pipeline mirrors the busy one, built from separate providers for its
      // collection provider, wrapper, clicks wrapper and mapper.
      this.provideScheduleCollectionProvider2Provider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideScheduleCollectionProvider2Factory.create(specialistTimeSelectionMviModuleParam));

      this.provideScheduleWrapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideScheduleWrapperFactory.create(specialistTimeSelectionMviModuleParam, provideScheduleCollectionProvider2Provider, initialScrollDateProvider, screenArgsProvider));

      this.provideScheduleClicksWrapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideScheduleClicksWrapperFactory.create(specialistTimeSelectionMviModuleParam));

      this.provideScheduleMapperProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideScheduleMapperFactory.create(specialistTimeSelectionMviModuleParam, provideScheduleClicksWrapperProvider));

      this.provideScheduleListComponentViewModelProvider = DoubleCheck.provider(SpecialistTimeSelectionMviModule_ProvideScheduleListComponentViewModelFactory.create(specialistTimeSelectionMviModuleParam, viewModelStoreOwnerProvider, provideScheduleWrapperProvider, provideScheduleMapperProvider));

      // Not wrapped in DoubleCheck, so each get builds a new store factory. It still receives the
      // cached busy and schedule view models, the schedule wrapper and both clicks wrappers. Every
      // store factory from this component therefore shares those instances with each other and
      // with the fragment.
      this.specialistTimeSelectionMviStoreFactoryProvider = SpecialistTimeSelectionMviStoreFactory_Factory.create(provideStoreFactoryProvider, screenArgsProvider, initialScrollDateProvider, headerModeProvider, provideBusyListComponentViewModelProvider, provideScheduleListComponentViewModelProvider, provideScheduleWrapperProvider, provideBusyClicksWrapperProvider, provideScheduleClicksWrapperProvider);

      this.stubViewContentFactoryProvider = InstanceFactory.create(stubViewContentFactoryProviderParam);

      // Combines the view factory, router, store factory provider and stub content provider, and
      // is not cached either.
      this.specialistTimeSelectionMviControllerProvider = SpecialistTimeSelectionMviController_Factory.create(viewFactoryProvider, provideRouterProvider, specialistTimeSelectionMviStoreFactoryProvider, stubViewContentFactoryProvider);

      // One Injector is created here and wrapped in InstanceFactory, so every injector() call
      // returns that same object.
      this.injectorProvider = SpecialistTimeSelectionMviComponent_Injector_Impl.createFactoryProvider(specialistTimeSelectionMviControllerProvider);
    }

    @Override
    public void inject(SpecialistTimeSelectionMviFragment fragment) {
      injectSpecialistTimeSelectionMviFragment(fragment);
    }

    @Override
    public SpecialistTimeSelectionMviComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Sets the busy view model, the schedule view model and the schedule mapper on the fragment.
     * Because these providers are cached, repeated inject calls on one component hand over the
     * same three instances.
     */
    private SpecialistTimeSelectionMviFragment injectSpecialistTimeSelectionMviFragment(
        SpecialistTimeSelectionMviFragment instance) {
      // A first get here triggers the whole busy chain: collection provider, wrapper, clicks
      // wrapper and mapper. Each of these stays cached for later users such as the store factory.
      SpecialistTimeSelectionMviFragment_MembersInjector.injectBusyViewModel(instance, provideBusyListComponentViewModelProvider.get());
      SpecialistTimeSelectionMviFragment_MembersInjector.injectScheduleListViewModel(instance, provideScheduleListComponentViewModelProvider.get());
      SpecialistTimeSelectionMviFragment_MembersInjector.injectScheduleMapper(instance, provideScheduleMapperProvider.get());
      return instance;
    }
  }
}

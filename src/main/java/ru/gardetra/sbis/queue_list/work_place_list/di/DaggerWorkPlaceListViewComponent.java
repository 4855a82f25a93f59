/*
 * Assembles the dependency graph for the work place list screen. The nested Builder collects five
 * inputs, rejecting nulls as they are set and missing inputs in build(), then creates the
 * component with a fresh WorkPlaceListViewModule. The component's initialize() wires providers in
 * dependency order. Most are memoized with DoubleCheck, so one component hands out one instance of
 * each, while the store factory and controller factory build anew on each request. inject() fills
 * a WorkPlaceListView with the memoized list view model, and injector() returns an object built
 * around the controller factory.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.collections.IndexedValue;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace;
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceAnchor;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.di.QueueListComponent;
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListMapper;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController_Factory;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView_MembersInjector;
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory;
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory_Factory;
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
public final class DaggerWorkPlaceListViewComponent {
  private DaggerWorkPlaceListViewComponent() {
  }

  /**
   * Each call starts an empty Builder, and each built component has its own module and its own
   * memoized instances, so two components share nothing created here.
   */
  public static WorkPlaceListViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WorkPlaceListViewComponent.Builder {
    private QueueListComponent queueListComponent;

    private AndroidComponent androidComponent;

    private ViewModelStoreOwner viewModelStoreOwner;

    private WorkPlaceListParams params;

    private LifecycleCoroutineScope scope;

    private Builder() {
    }

    @Override
    public Builder component(QueueListComponent queueListComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument fails at the setter
      // rather than later in build(); calling a setter twice keeps the last value.
      this.queueListComponent = Preconditions.checkNotNull(queueListComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder params(WorkPlaceListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder scope(LifecycleCoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public WorkPlaceListViewComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called;
      // all five inputs are required.
      Preconditions.checkBuilderRequirement(queueListComponent, QueueListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(params, WorkPlaceListParams.class);
      Preconditions.checkBuilderRequirement(scope, LifecycleCoroutineScope.class);
      // A new module instance is created per build, so the module is not shared with any other
      // component.
      return new WorkPlaceListViewComponentImpl(new WorkPlaceListViewModule(), queueListComponent, androidComponent, viewModelStoreOwner, params, scope);
    }
  }

  public static final class WorkPlaceListViewComponentImpl implements WorkPlaceListViewComponent {
    private final WorkPlaceListViewComponentImpl workPlaceListViewComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactory$queue_list_releaseProvider;

    private Provider<MutableSharedFlow<QueueWorkPlace>> getWorkPlaceClicksProvider;

    private Provider<WorkPlaceListParams> paramsProvider;

    private Provider<WorkPlaceListStoreFactory> workPlaceListStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<WorkPlaceListRouter> provideRouterProvider;

    /**
     * Kept as the concrete WorkPlaceListController_Factory rather than wrapped in DoubleCheck, and
     * passed to the injector's createFactoryProvider.
     */
    private WorkPlaceListController_Factory workPlaceListControllerProvider;

    private Provider<WorkPlaceListViewComponent.Injector> injectorProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<WorkPlaceListFilter> provideWorkPlaceListFilterProvider;

    private Provider<LifecycleCoroutineScope> scopeProvider;

    private Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>, ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>> provideWorkPlaceListWrapperProvider;

    private Provider<WorkPlaceListMapper> provideWorkPlaceListMapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>> provideWorkPlaceListComponentViewModelProvider;

    private WorkPlaceListViewComponentImpl(WorkPlaceListViewModule workPlaceListViewModuleParam,
        QueueListComponent queueListComponentParam, AndroidComponent androidComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, WorkPlaceListParams paramsParam,
        LifecycleCoroutineScope scopeParam) {

      initialize(workPlaceListViewModuleParam, queueListComponentParam, androidComponentParam, viewModelStoreOwnerParam, paramsParam, scopeParam);

    }

    /**
     * Statements run top to bottom, and each one uses only providers assigned above it; moving a
     * line below its consumer would pass a null provider into create().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkPlaceListViewModule workPlaceListViewModuleParam,
        final QueueListComponent queueListComponentParam,
        final AndroidComponent androidComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final WorkPlaceListParams paramsParam,
        final LifecycleCoroutineScope scopeParam) {
      // DoubleCheck runs the module method on the first get() and returns that same object
      // afterwards, so this component uses one StoreFactory.
      this.provideStoreFactory$queue_list_releaseProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideStoreFactory$queue_list_releaseFactory.create(workPlaceListViewModuleParam));
      // The memoized click flow is given both to WorkPlaceListStoreFactory and to the mapper
      // further down, so both hold the same MutableSharedFlow instance.
      this.getWorkPlaceClicksProvider = DoubleCheck.provider(WorkPlaceListViewModule_GetWorkPlaceClicksFactory.create(workPlaceListViewModuleParam));
      // InstanceFactory hands back the builder value, which the builder has already checked for
      // null.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Not memoized: each get() builds a new WorkPlaceListStoreFactory, though all of them share
      // the single StoreFactory, click flow and params.
      this.workPlaceListStoreFactoryProvider = WorkPlaceListStoreFactory_Factory.create(provideStoreFactory$queue_list_releaseProvider, getWorkPlaceClicksProvider, paramsProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // The router is built once per component from the Android component passed to the builder.
      this.provideRouterProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideRouterFactory.create(workPlaceListViewModuleParam, androidComponentProvider));
      this.workPlaceListControllerProvider = WorkPlaceListController_Factory.create(workPlaceListStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = WorkPlaceListViewComponent_Injector_Impl.createFactoryProvider(workPlaceListControllerProvider);
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // One filter per component, derived from params; the wrapper below receives this same filter
      // instance.
      this.provideWorkPlaceListFilterProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideWorkPlaceListFilterFactory.create(workPlaceListViewModuleParam, paramsProvider));
      this.scopeProvider = InstanceFactory.create(scopeParam);
      this.provideWorkPlaceListWrapperProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideWorkPlaceListWrapperFactory.create(workPlaceListViewModuleParam, provideWorkPlaceListFilterProvider));
      // The mapper gets the shared click flow plus the lifecycle scope given to the builder.
      this.provideWorkPlaceListMapperProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideWorkPlaceListMapperFactory.create(workPlaceListViewModuleParam, getWorkPlaceClicksProvider, scopeProvider));
      // Memoized, so every inject() on this component gets the same view model object. The first
      // get() also triggers the owner, filter, wrapper, click flow and mapper providers it depends
      // on.
      this.provideWorkPlaceListComponentViewModelProvider = DoubleCheck.provider(WorkPlaceListViewModule_ProvideWorkPlaceListComponentViewModelFactory.create(workPlaceListViewModuleParam, viewModelStoreOwnerProvider, provideWorkPlaceListWrapperProvider, provideWorkPlaceListMapperProvider));
    }

    @Override
    public void inject(WorkPlaceListView view) {
      injectWorkPlaceListView(view);
    }

    @Override
    public WorkPlaceListViewComponent.Injector injector() {
      // Calls the injector provider on each request; the result comes from createFactoryProvider
      // and wraps the controller factory.
      return injectorProvider.get();
    }

    private WorkPlaceListView injectWorkPlaceListView(WorkPlaceListView instance) {
      // Fetches the view model, writes it into the view through the members injector's static
      // setter, then returns the same view.
      WorkPlaceListView_MembersInjector.injectWorkPlaceListViewModel(instance, provideWorkPlaceListComponentViewModelProvider.get());
      return instance;
    }
  }
}

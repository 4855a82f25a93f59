/*
 * Builds and wires the object graph for the queue list screen using Dagger's runtime helpers. A
 * Builder collects six inputs: the parent QueueListComponent, the Android component, the
 * ViewModelStoreOwner, the list params, the lifecycle coroutine scope and a nested container id.
 * build() hands them to QueueListViewComponentImpl, which creates all its providers once in
 * initialize, in dependency order, so each provider exists before it is passed to the next.
 * Providers wrapped in DoubleCheck give out one shared instance per component, so the view, the
 * store factory and the controller see the same view model, filter, clicks wrapper and stub
 * factory.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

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

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider;
import ru.gardetra.sbis.queue_list.di.QueueListComponent;
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor;
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListMapper;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListObserver;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;
import ru.gardetra.sbis.queue_list.queue_list.presentation.controller.QueueListController_Factory;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView_MembersInjector;
import ru.gardetra.sbis.queue_list.queue_list.store.QueueListStoreFactory;
import ru.gardetra.sbis.queue_list.queue_list.store.QueueListStoreFactory_Factory;
import ru.gardetra.sbis.queue_list_decl.QueueListParams;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerQueueListViewComponent {
  // Private, so instances are reached only through the static builder() method.
  private DaggerQueueListViewComponent() {
  }

  // Each call returns a fresh Builder, so separate screens get separate components and separate
  // scoped objects.
  public static QueueListViewComponent.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, and the last value wins. Each setter
  // rejects null at once with NullPointerException through Preconditions.checkNotNull, and build()
  // then checks that all six fields were set.
  public static final class Builder implements QueueListViewComponent.Builder {
    private QueueListComponent queueListComponent;

    private AndroidComponent androidComponent;

    private ViewModelStoreOwner viewModelStoreOwner;

    private QueueListParams params;

    private LifecycleCoroutineScope scope;

    /**
     * Boxed so that null can mean the setter was never called; build() relies on that to detect a
     * missing container id.
     */
    private Integer nestedContainerId;

    private Builder() {
    }

    @Override
    public Builder component(QueueListComponent component) {
      this.queueListComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner owner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public Builder params(QueueListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder scope(LifecycleCoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public Builder nestedContainerId(int containerId) {
      // The int is boxed here, so this null check cannot fail; what matters is that the field
      // becomes non-null.
      this.nestedContainerId = Preconditions.checkNotNull(containerId);
      return this;
    }

    @Override
    public QueueListViewComponent build() {
      // Checks run in this fixed order and throw IllegalStateException naming the first unset
      // type; for example, with params and scope both missing, the error names QueueListParams.
      Preconditions.checkBuilderRequirement(queueListComponent, QueueListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(params, QueueListParams.class);
      Preconditions.checkBuilderRequirement(scope, LifecycleCoroutineScope.class);
      Preconditions.checkBuilderRequirement(nestedContainerId, Integer.class);
      // A new QueueListViewModule is created for each component, so the module instance is never
      // shared between components.
      return new QueueListViewComponentImpl(new QueueListViewModule(), queueListComponent, androidComponent, viewModelStoreOwner, params, scope, nestedContainerId);
    }
  }

  // Holds one provider per binding. Scoped providers keep their instance for the life of this
  // object, so dropping the component also drops those instances.
  public static final class QueueListViewComponentImpl implements QueueListViewComponent {
    private final QueueListViewComponentImpl queueListViewComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<QueueListParams> paramsProvider;

    private Provider<QueuesListFilter> provideQueueListFilterProvider;

    private Provider<StoreFactory> provideStoreFactory$queue_list_releaseProvider;

    private Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<QueueCollectionItem>, QueueCollectionItem>> provideQueueListWrapperProvider;

    private Provider<ClicksWrapper> provideClicksWrapperProvider;

    private Provider<LifecycleCoroutineScope> scopeProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<QueueListMapper> provideQueueListMapperProvider;

    private Provider<QueueListStubFactory> provideStubFactoryProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> provideQueueListComponentViewModelProvider;

    private Provider<QueueDomainCommandProvider> getQueueDomainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<QueueInteractor> provideQueueInteractorProvider;

    private Provider<QueueListStoreFactory> queueListStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<Integer> nestedContainerIdProvider;

    private Provider<QueueListRouter> provideRouterProvider;

    /**
     * Unscoped: every get() builds a new controller, although the router it receives is the shared
     * scoped one.
     */
    private QueueListController_Factory queueListControllerProvider;

    private Provider<QueueListViewComponent.Injector> injectorProvider;

    /**
     * All wiring happens here, but no provided object is created until a provider's get() is first
     * called.
     */
    private QueueListViewComponentImpl(QueueListViewModule queueListViewModuleParam, QueueListComponent queueListComponentParam, AndroidComponent androidComponentParam, ViewModelStoreOwner viewModelStoreOwnerParam, QueueListParams paramsParam, LifecycleCoroutineScope scopeParam, Integer nestedContainerIdParam) {
      initialize(queueListViewModuleParam, queueListComponentParam, androidComponentParam, viewModelStoreOwnerParam, paramsParam, scopeParam, nestedContainerIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QueueListViewModule queueListViewModuleParam,
        final QueueListComponent queueListComponentParam,
        final AndroidComponent androidComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final QueueListParams paramsParam,
        final LifecycleCoroutineScope scopeParam, final Integer nestedContainerIdParam) {
      // DoubleCheck memoizes the first result, so this store factory, like every other
      // DoubleCheck-wrapped binding below, is created at most once per component.
      this.provideStoreFactory$queue_list_releaseProvider = DoubleCheck.provider(QueueListViewModule_ProvideStoreFactory$queue_list_releaseFactory.create(queueListViewModuleParam));
      // InstanceFactory wraps the value given to the builder; every get() returns that same
      // object.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The filter is derived from params and shared, because the list wrapper and the store
      // factory both receive this one provider.
      this.provideQueueListFilterProvider = DoubleCheck.provider(QueueListViewModule_ProvideQueueListFilterFactory.create(queueListViewModuleParam, paramsProvider));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.provideQueueListWrapperProvider = DoubleCheck.provider(QueueListViewModule_ProvideQueueListWrapperFactory.create(queueListViewModuleParam, provideQueueListFilterProvider));
      // One clicks wrapper per component, passed to both the mapper and the store factory, so the
      // two share its state.
      this.provideClicksWrapperProvider = DoubleCheck.provider(QueueListViewModule_ProvideClicksWrapperFactory.create(queueListViewModuleParam));
      this.scopeProvider = InstanceFactory.create(scopeParam);
      this.provideQueueListMapperProvider = DoubleCheck.provider(QueueListViewModule_ProvideQueueListMapperFactory.create(queueListViewModuleParam, provideClicksWrapperProvider, paramsProvider, scopeProvider));
      // Not memoized: each get() calls the parent component's getResourceProvider again.
      this.getResourceProvider = new GetResourceProviderProvider(queueListComponentParam);
      this.provideStubFactoryProvider = DoubleCheck.provider(QueueListViewModule_ProvideStubFactoryFactory.create(queueListViewModuleParam, getResourceProvider, paramsProvider));
      // Depends on four providers assigned above; moving this line earlier would hand null in
      // place of those providers.
      this.provideQueueListComponentViewModelProvider = DoubleCheck.provider(QueueListViewModule_ProvideQueueListComponentViewModelFactory.create(queueListViewModuleParam, viewModelStoreOwnerProvider, provideQueueListWrapperProvider, provideQueueListMapperProvider, provideStubFactoryProvider));
      this.getQueueDomainCommandProvider = new GetQueueDomainCommandProviderProvider(queueListComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(queueListComponentParam);
      this.provideQueueInteractorProvider = DoubleCheck.provider(QueueListViewModule_ProvideQueueInteractorFactory.create(queueListViewModuleParam, getQueueDomainCommandProvider, getLoginInterfaceProvider));
      // Unscoped, so each get() builds a new QueueListStoreFactory, but all of them share the
      // scoped filter, view model, clicks wrapper, stub factory and interactor.
      this.queueListStoreFactoryProvider = QueueListStoreFactory_Factory.create(provideStoreFactory$queue_list_releaseProvider, provideQueueListFilterProvider, provideQueueListComponentViewModelProvider, provideClicksWrapperProvider, paramsProvider, provideStubFactoryProvider, provideQueueInteractorProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      // Scoped router built from the Android component, params and nested container id, so every
      // controller from this component gets the same router.
      this.provideRouterProvider = DoubleCheck.provider(QueueListViewModule_ProvideRouterFactory.create(queueListViewModuleParam, androidComponentProvider, paramsProvider, nestedContainerIdProvider));
      this.queueListControllerProvider = QueueListController_Factory.create(queueListStoreFactoryProvider, provideRouterProvider);
      // Must come last, since it needs the controller factory assigned just above.
      this.injectorProvider = QueueListViewComponent_Injector_Impl.createFactoryProvider(queueListControllerProvider);
    }

    /**
     * This component sets only the view model on the view.
     */
    @Override
    public void inject(QueueListView view) {
      injectQueueListView(view);
    }

    @Override
    public QueueListViewComponent.Injector injector() {
      // Delegates each call to injectorProvider, which was built from the controller factory.
      return injectorProvider.get();
    }

    private QueueListView injectQueueListView(QueueListView instance) {
      // The view receives the scoped view model, the same instance handed to the store factory, so
      // view and store hold one view model.
      QueueListView_MembersInjector.injectQueueListViewModel(instance, provideQueueListComponentViewModelProvider.get());
      return instance;
    }

    /**
     * Bridges a getter of the parent component into a Provider; a null result from the parent
     * raises NullPointerException instead of entering the graph.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final QueueListComponent queueListComponent;

      public GetResourceProviderProvider(QueueListComponent queueListComponent) {
        this.queueListComponent = queueListComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(queueListComponent.getResourceProvider());
      }
    }

    /**
     * Same bridge for the parent's domain command provider, asked again on each get().
     */
    public static final class GetQueueDomainCommandProviderProvider implements Provider<QueueDomainCommandProvider> {
      private final QueueListComponent queueListComponent;

      public GetQueueDomainCommandProviderProvider(QueueListComponent queueListComponent) {
        this.queueListComponent = queueListComponent;
      }

      @Override
      public QueueDomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(queueListComponent.getQueueDomainCommandProvider());
      }
    }

    /**
     * Same bridge for the parent's login interface, asked again on each get().
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final QueueListComponent queueListComponent;

      public GetLoginInterfaceProvider(QueueListComponent queueListComponent) {
        this.queueListComponent = queueListComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(queueListComponent.getLoginInterface());
      }
    }
  }
}

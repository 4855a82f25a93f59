/*
 * Dagger implementation of TableBookingViewComponent, which builds the presenter, router and hall
 * list adapter for one table booking screen. The Builder takes the parent TableBookingComponent,
 * an AndroidComponent, the company UUID, the screen's view model and an optional host view model.
 * initialize wires Provider objects in three ways. Bound inputs are wrapped as instances, and
 * parent values are fetched through small delegating providers. Each object made by the module is
 * wrapped in DoubleCheck, so it is created once per view component on first request. The presenter
 * and the adapter therefore receive the same AdapterClicksWrapper instance.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract;
import ru.gardetra.showcase.tablebooking.di.DomainCommandProvider;
import ru.gardetra.showcase.tablebooking.di.TableBookingComponent;
import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.tablebooking.presentation.adapter.HallListAdapter;
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTableBookingViewComponent {
  private DaggerTableBookingViewComponent() {
  }

  public static TableBookingViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TableBookingViewComponent.Builder {
    private TableBookingComponent tableBookingComponent;

    private AndroidComponent androidComponent;

    private UUID companyUuid;

    private TableBookingViewModel viewModel;

    private OrderFlowHostViewModel hostViewModel;

    private Builder() {
    }

    @Override
    public Builder component(TableBookingComponent component) {
      this.tableBookingComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder companyUuid(UUID companyUuid) {
      this.companyUuid = Preconditions.checkNotNull(companyUuid);
      return this;
    }

    @Override
    public Builder viewModel(TableBookingViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder hostViewModel(@Nullable OrderFlowHostViewModel hostViewModel) {
      // The only optional input: null is stored as is, and build() does not check it.
      this.hostViewModel = hostViewModel;
      return this;
    }

    @Override
    public TableBookingViewComponent build() {
      // The other four inputs are required, and a missing one makes checkBuilderRequirement throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(tableBookingComponent, TableBookingComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(companyUuid, UUID.class);
      Preconditions.checkBuilderRequirement(viewModel, TableBookingViewModel.class);
      // A new TableBookingViewModule is created on every build(), so each view component gets its
      // own module instance.
      return new TableBookingViewComponentImpl(new TableBookingViewModule(), tableBookingComponent, androidComponent, companyUuid, viewModel, hostViewModel);
    }
  }

  public static final class TableBookingViewComponentImpl implements TableBookingViewComponent {
    private final TableBookingViewComponentImpl tableBookingViewComponentImpl = this;

    private Provider<UUID> companyUuidProvider;

    private Provider<TableBookingViewModel> viewModelProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<TableBookingInteractor> provideInteractor$tablebooking_releaseProvider;

    private Provider<RouterProxy<TableBookingRouterContract>> provideRouterProxy$tablebooking_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$tablebooking_releaseProvider;

    private Provider<TableBookingViewContract.Presenter> providePresenter$tablebooking_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<TableBookingDependency> getDependencyProvider;

    private Provider<TableBookingRouterContract> provideRouter$tablebooking_releaseProvider;

    private Provider<HallListAdapter> provideAdapterProvider;

    private TableBookingViewComponentImpl(TableBookingViewModule tableBookingViewModuleParam,
        TableBookingComponent tableBookingComponentParam, AndroidComponent androidComponentParam,
        UUID companyUuidParam, TableBookingViewModel viewModelParam,
        OrderFlowHostViewModel hostViewModelParam) {
      initialize(tableBookingViewModuleParam, tableBookingComponentParam, androidComponentParam, companyUuidParam, viewModelParam, hostViewModelParam);
    }

    private void initialize(final TableBookingViewModule tableBookingViewModuleParam,
        final TableBookingComponent tableBookingComponentParam,
        final AndroidComponent androidComponentParam, final UUID companyUuidParam,
        final TableBookingViewModel viewModelParam,
        final OrderFlowHostViewModel hostViewModelParam) {
      // Required values are wrapped by InstanceFactory, which always returns the value it was
      // given.
      this.companyUuidProvider = InstanceFactory.create(companyUuidParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // createNullable accepts a null host view model, so the presenter factory may receive null
      // from it.
      this.hostViewModelProvider = InstanceFactory.createNullable(hostViewModelParam);
      // Values from the parent component are not copied here. This provider calls
      // getDomainCommandProvider on the parent each time get() runs and rejects a null result.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(tableBookingComponentParam);
      // Order matters here. Each factory captures the current value of the provider fields it is
      // given, so a provider must be assigned before any line that passes it on. Moving the
      // presenter line above this one would hand it a null interactor provider.
      this.provideInteractor$tablebooking_releaseProvider = DoubleCheck.provider(TableBookingViewModule_ProvideInteractor$tablebooking_releaseFactory.create(tableBookingViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$tablebooking_releaseProvider = DoubleCheck.provider(TableBookingViewModule_ProvideRouterProxy$tablebooking_releaseFactory.create(tableBookingViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(tableBookingComponentParam);
      this.provideAdapterClicksModel$tablebooking_releaseProvider = DoubleCheck.provider(TableBookingViewModule_ProvideAdapterClicksModel$tablebooking_releaseFactory.create(tableBookingViewModuleParam));
      // The presenter is made from the module and eight providers. Through DoubleCheck it is
      // created on the first getPresenter() call, which also creates the interactor, router proxy
      // and click wrapper it depends on if they do not exist yet.
      this.providePresenter$tablebooking_releaseProvider = DoubleCheck.provider(TableBookingViewModule_ProvidePresenter$tablebooking_releaseFactory.create(tableBookingViewModuleParam, companyUuidProvider, viewModelProvider, hostViewModelProvider, provideInteractor$tablebooking_releaseProvider, getDomainCommandProvider, provideRouterProxy$tablebooking_releaseProvider, getResourceProvider, provideAdapterClicksModel$tablebooking_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(tableBookingComponentParam);
      // The router is built from the Android component and the TableBookingDependency taken from
      // the parent. It does not use the router proxy given to the presenter.
      this.provideRouter$tablebooking_releaseProvider = DoubleCheck.provider(TableBookingViewModule_ProvideRouter$tablebooking_releaseFactory.create(tableBookingViewModuleParam, androidComponentProvider, getDependencyProvider));
      // Uses the same click wrapper provider as the presenter line above. Whichever of adapter or
      // presenter is requested first creates the wrapper, and the other reuses it.
      this.provideAdapterProvider = DoubleCheck.provider(TableBookingViewModule_ProvideAdapterFactory.create(tableBookingViewModuleParam, provideAdapterClicksModel$tablebooking_releaseProvider));
    }

    @Override
    public TableBookingViewContract.Presenter getPresenter() {
      // Returns one presenter per view component: the first call creates it, and later calls
      // return that same object.
      return providePresenter$tablebooking_releaseProvider.get();
    }

    @Override
    public TableBookingRouterContract getRouter() {
      // The router follows the same once-per-component rule, so repeated calls return one
      // instance.
      return provideRouter$tablebooking_releaseProvider.get();
    }

    @Override
    public HallListAdapter getAdapter() {
      return provideAdapterProvider.get();
    }

    private static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final TableBookingComponent tableBookingComponent;

      GetDomainCommandProviderProvider(TableBookingComponent tableBookingComponent) {
        this.tableBookingComponent = tableBookingComponent;
      }

      @Override
      public DomainCommandProvider get() {
        // Asks the parent component on every get(), and a null from it becomes a
        // NullPointerException here rather than in the consumer.
        return Preconditions.checkNotNullFromComponent(tableBookingComponent.getDomainCommandProvider());
      }
    }

    private static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final TableBookingComponent tableBookingComponent;

      GetResourceProviderProvider(TableBookingComponent tableBookingComponent) {
        this.tableBookingComponent = tableBookingComponent;
      }

      @Override
      public ResourceProvider get() {
        // The same delegation for ResourceProvider: it is fetched from the parent on each get()
        // and checked for null.
        return Preconditions.checkNotNullFromComponent(tableBookingComponent.getResourceProvider());
      }
    }

    private static final class GetDependencyProvider implements Provider<TableBookingDependency> {
      private final TableBookingComponent tableBookingComponent;

      GetDependencyProvider(TableBookingComponent tableBookingComponent) {
        this.tableBookingComponent = tableBookingComponent;
      }

      @Override
      public TableBookingDependency get() {
        // The same for TableBookingDependency, which only the router factory uses.
        return Preconditions.checkNotNullFromComponent(tableBookingComponent.getDependency());
      }
    }
  }
}

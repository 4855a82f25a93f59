/*
 * Assembles the object graph for one company about screen. The builder takes five required inputs,
 * and build() hands them, with a new CompanyDetailsAboutViewModule, to the component. The
 * component wraps each provider field in DoubleCheck, so each object is created on first request
 * and then reused for the component's lifetime. That sharing matters: the presenter and widget
 * params receive the same AdapterClicksWrapper, WidgetControllerEvents, chips menu provider and
 * header menu view model, and the list view model is built over the same widget params.
 * Parent-component objects are read when needed and checked for null, while getRouter asks the
 * module anew on every call.
 */
package ru.gardetra.showcase.company_details_about.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewProvider;
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.counter_provider.CountersRepository;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel;
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutInteractor;
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter;
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutViewContract;
import ru.gardetra.showcase.company_details_about.di.CompanyDetailsAboutComponent;
import ru.gardetra.showcase.company_details_about.domain.CompanyAboutCRUDWrapper;
import ru.gardetra.showcase.company_details_about.domain.CompanyCRUDMapper;
import ru.gardetra.showcase.company_details_about.domain.CompanyCollectionFilter;
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem;
import ru.gardetra.showcase.company_details_about.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents;
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams;
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header.HeaderMenuViewModel;
import ru.gardetra.showcase.company_details_about.presentation.view.CompanyDetailsAboutFragment;

@DaggerGenerated
public final class DaggerCompanyDetailsAboutViewComponent {
  private DaggerCompanyDetailsAboutViewComponent() {
  }

  /**
   * Each build() from a new builder yields a separate graph with its own cached objects.
   */
  public static CompanyDetailsAboutViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException; calling one twice keeps the later
   * value.
   */
  private static final class Builder implements CompanyDetailsAboutViewComponent.Builder {
    private CompanyDetailsAboutParams params;

    private CompanyDetailsSourceViewModel viewModel;

    private ViewModelStoreOwner viewModelStoreOwner;

    private AndroidComponent androidComponent;

    private CompanyDetailsAboutComponent component;

    @Override
    public Builder params(CompanyDetailsAboutParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder viewModel(CompanyDetailsSourceViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(CompanyDetailsAboutComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CompanyDetailsAboutViewComponent build() {
      // Checks run in this order, and the first unset input throws IllegalStateException naming
      // its class.
      Preconditions.checkBuilderRequirement(params, CompanyDetailsAboutParams.class);
      Preconditions.checkBuilderRequirement(viewModel, CompanyDetailsSourceViewModel.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(component, CompanyDetailsAboutComponent.class);
      // The module is created here, not taken from the builder. viewModel and viewModelStoreOwner
      // are not kept as fields and live on only inside the provider lambdas.
      return new CompanyDetailsAboutViewComponentImpl(new CompanyDetailsAboutViewModule(), component, params, viewModel, viewModelStoreOwner, androidComponent);
    }
  }

  private static final class CompanyDetailsAboutViewComponentImpl implements CompanyDetailsAboutViewComponent {
    private final CompanyDetailsAboutViewModule module;

    private final CompanyDetailsAboutComponent component;

    private final CompanyDetailsAboutParams params;

    private final AndroidComponent androidComponent;

    /**
     * Each provider field is set once in the constructor to a DoubleCheck wrapper: the first get()
     * runs its lambda, and later calls return the cached instance.
     */
    private Provider<WidgetControllerEvents> provideWidgetControllerEventsProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModelProvider;

    private Provider<CountersRepository> provideCountersRepositoryProvider;

    private Provider<RouterProxy<CompanyDetailsAboutRouter>> provideRouterProxyProvider;

    private Provider<CompanyDetailsAboutInteractor> provideInteractorProvider;

    private Provider<HeaderMenuViewModel> provideHeaderMenuViewModelProvider;

    private Provider<ChipsMenuViewProvider> provideChipsMenuProvider;

    private Provider<WidgetParams> provideWidgetsParamsProvider;

    private Provider<CompanyCRUDMapper> provideChipsMenuMapperProvider;

    private Provider<CompanyAboutCRUDWrapper> provideCRUDWrapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CompanyCollectionFilter, CompanyConfigCollectionItem>> provideListComponentViewModelProvider;

    private Provider<CompanyDetailsAboutViewContract.Presenter> providePresenterProvider;

    private CompanyDetailsAboutViewComponentImpl(final CompanyDetailsAboutViewModule module,
        final CompanyDetailsAboutComponent component, final CompanyDetailsAboutParams params,
        final CompanyDetailsSourceViewModel viewModel, final ViewModelStoreOwner viewModelStoreOwner,
        final AndroidComponent androidComponent) {
      this.module = module;
      this.component = component;
      this.params = params;
      this.androidComponent = androidComponent;
      // The lambdas read other provider fields only when invoked, and nothing calls get() during
      // construction. So the assignment order here does not have to follow dependency order.
      this.provideWidgetControllerEventsProvider = DoubleCheck.provider((Provider<WidgetControllerEvents>) () -> Preconditions.checkNotNullFromProvides(module.provideWidgetControllerEvents()));
      this.provideAdapterClicksModelProvider = DoubleCheck.provider((Provider<AdapterClicksWrapper>) () -> Preconditions.checkNotNullFromProvides(module.provideAdapterClicksModel$brand()));
      this.provideCountersRepositoryProvider = DoubleCheck.provider((Provider<CountersRepository>) () -> Preconditions.checkNotNullFromProvides(module.provideCountersRepository$brand()));
      this.provideRouterProxyProvider = DoubleCheck.provider((Provider<RouterProxy<CompanyDetailsAboutRouter>>) () -> Preconditions.checkNotNullFromProvides(module.provideRouterProxy$brand()));
      // The parent's command provider is fetched when the interactor is first requested;
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      this.provideInteractorProvider = DoubleCheck.provider((Provider<CompanyDetailsAboutInteractor>) () -> Preconditions.checkNotNullFromProvides(module.provideInteractor$brand(Preconditions.checkNotNullFromComponent(component.getDomainCommandProvider()))));
      // Unlike the other providers here, this result and the chips menu provider's are not passed
      // through checkNotNullFromProvides. A null from the module is therefore cached and handed on
      // to their users.
      this.provideHeaderMenuViewModelProvider = DoubleCheck.provider((Provider<HeaderMenuViewModel>) () -> module.provideHeaderMenuViewModel$brand(viewModelStoreOwner));
      this.provideChipsMenuProvider = DoubleCheck.provider((Provider<ChipsMenuViewProvider>) () -> module.provideChipsMenuProvider(Preconditions.checkNotNullFromComponent(component.getChipsMenuProvider()), params));
      // The first get() here creates the adapter clicks wrapper, chips menu provider, header menu
      // view model, counters repository and widget controller events if they do not exist yet.
      // Later users of those providers get the same instances.
      this.provideWidgetsParamsProvider = DoubleCheck.provider((Provider<WidgetParams>) () -> Preconditions.checkNotNullFromProvides(module.provideWidgetsParams(params, provideAdapterClicksModelProvider.get(), Preconditions.checkNotNullFromComponent(component.getDomainCommandProvider()), Preconditions.checkNotNullFromComponent(component.getLoginInterface()), Preconditions.checkNotNullFromComponent(component.getResourceProvider()), Preconditions.checkNotNullFromComponent(component.getDependency()), androidComponent, viewModel, provideChipsMenuProvider.get(), provideHeaderMenuViewModelProvider.get(), provideCountersRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(component.getChatCounterEvent()), provideWidgetControllerEventsProvider.get())));
      // Because the mapper needs widget params, the first getListVM() also builds widget params
      // and everything they depend on.
      this.provideChipsMenuMapperProvider = DoubleCheck.provider((Provider<CompanyCRUDMapper>) () -> Preconditions.checkNotNullFromProvides(module.provideChipsMenuMapper(Preconditions.checkNotNullFromComponent(component.getContext()), provideWidgetsParamsProvider.get(), provideChipsMenuProvider.get())));
      // provideCompanyCollectionFilter is called directly, not through a cached provider, here and
      // again for the presenter. Each of the two therefore gets the object returned by its own
      // call.
      this.provideCRUDWrapperProvider = DoubleCheck.provider((Provider<CompanyAboutCRUDWrapper>) () -> Preconditions.checkNotNullFromProvides(module.provideCRUDWrapper$brand(module.provideCompanyCollectionFilter(params), provideWidgetControllerEventsProvider.get())));
      this.provideListComponentViewModelProvider = DoubleCheck.provider((Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CompanyCollectionFilter, CompanyConfigCollectionItem>>) () -> Preconditions.checkNotNullFromProvides(module.provideListComponentViewModel(viewModelStoreOwner, provideCRUDWrapperProvider.get(), provideChipsMenuMapperProvider.get())));
      // Building the presenter first pulls in the interactor, router proxy and list view model, so
      // a first getPresenter() creates nearly the whole graph; only the router from getRouter
      // stays untouched.
      this.providePresenterProvider = DoubleCheck.provider((Provider<CompanyDetailsAboutViewContract.Presenter>) () -> Preconditions.checkNotNullFromProvides(module.providePresenter$brand(params, viewModel, provideInteractorProvider.get(), provideRouterProxyProvider.get(), Preconditions.checkNotNullFromComponent(component.getResourceProvider()), provideAdapterClicksModelProvider.get(), provideChipsMenuProvider.get(), provideListComponentViewModelProvider.get(), module.provideCompanyCollectionFilter(params), provideHeaderMenuViewModelProvider.get(), provideWidgetControllerEventsProvider.get())));
    }

    /**
     * Writes nothing into the fragment; the getters below expose the graph instead.
     */
    @Override
    public void inject(CompanyDetailsAboutFragment fragment) {
    }

    @Override
    public CompanyDetailsAboutRouter getRouter() {
      // Not cached: each call asks provideRouter$brand again with the params, the AndroidComponent
      // and the parent's dependency.
      return Preconditions.checkNotNullFromProvides(module.provideRouter$brand(params, androidComponent, Preconditions.checkNotNullFromComponent(component.getDependency())));
    }

    @Override
    public CompanyDetailsAboutViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component.
      return providePresenterProvider.get();
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CompanyCollectionFilter, CompanyConfigCollectionItem> getListVM() {
      // Returns the same list view model the presenter was given.
      return provideListComponentViewModelProvider.get();
    }

    @Override
    public WidgetParams getWidgetParams() {
      // Returns the same instance the mapper, and so the list view model, were built with.
      return provideWidgetsParamsProvider.get();
    }

    @Override
    public WidgetControllerEvents getWidgetControllerEvents() {
      return provideWidgetControllerEventsProvider.get();
    }

    @Override
    public BehaviorSubject<Integer> getChatCounterEvent() {
      // Passed straight from the parent on each call; the same parent call feeds widget params
      // when they are built.
      return Preconditions.checkNotNullFromComponent(component.getChatCounterEvent());
    }
  }
}

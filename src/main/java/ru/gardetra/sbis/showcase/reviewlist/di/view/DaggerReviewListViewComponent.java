/*
 * Builds the review-list screen's object graph from a parent ReviewListComponent, an
 * AndroidComponent, a view model and screen params. The Builder collects these four inputs, and
 * build() checks that each was set before it creates ReviewListViewComponentImpl. That class wires
 * every provider once in initialize(), in dependency order. It caches the click wrapper, adapter,
 * interactor, router proxy, presenter and router, so each is created at most once per component.
 * Values from the parent component are read lazily, on each get(), through small adapter
 * providers, and inject() hands the cached adapter to a ReviewListFragment.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract;
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponent;
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponentInitializer;
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.ReviewListAdapter;
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment;
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment_MembersInjector;
import ru.gardetra.sbis.showcase.reviewlist.presentation.viewmodel.ReviewListViewModel;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReviewListViewComponent {
  private DaggerReviewListViewComponent() {
  }

  // Each call returns a fresh Builder, so inputs given for one component never carry over into
  // another.
  public static ReviewListViewComponent.Builder builder() {
    return new Builder();
  }

  // Each setter returns this for chaining and rejects null at once with a NullPointerException, so
  // a later call can replace a value but never clear it.
  public static final class Builder implements ReviewListViewComponent.Builder {
    private ReviewListComponent reviewListComponent;

    private AndroidComponent androidComponent;

    private ReviewListViewModel viewModel;

    private ReviewListParams params;

    private Builder() {
    }

    @Override
    public Builder component(ReviewListComponent component) {
      this.reviewListComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder viewModel(ReviewListViewModel model) {
      this.viewModel = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public Builder params(ReviewListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ReviewListViewComponent build() {
      // If any of the four setters was never called, this throws IllegalStateException naming the
      // missing type. The module is created fresh for every build, so no module state is shared
      // between components.
      Preconditions.checkBuilderRequirement(reviewListComponent, ReviewListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, ReviewListViewModel.class);
      Preconditions.checkBuilderRequirement(params, ReviewListParams.class);
      return new ReviewListViewComponentImpl(new ReviewListViewModule(), reviewListComponent, androidComponent, viewModel, params);
    }
  }

  public static final class ReviewListViewComponentImpl implements ReviewListViewComponent {
    private final ReviewListViewComponentImpl reviewListViewComponentImpl = this;

    /**
     * Returned as is by getViewModel; unlike the other inputs it is never wrapped in a provider.
     */
    private final ReviewListViewModel viewModel;

    private final ReviewListComponent reviewListComponent;

    /**
     * Filled by initialize(). Fields built with DoubleCheck.provider cache their first result; the
     * rest compute a value on every get().
     */
    private Provider<ReviewListDependency> getDependencyProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$reviewlist_releaseProvider;

    private Provider<ReviewListParams> paramsProvider;

    private Provider<ReviewListAdapter> provideAdapter$reviewlist_releaseProvider;

    private Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ReviewListInteractor> provideInteractor$reviewlist_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<RouterProxy<ReviewListRouter>> provideRouterProxy$reviewlist_releaseProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ReviewListViewContract.Presenter> providePresenter$reviewlist_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<ReviewListRouter> provideRouter$reviewlist_releaseProvider;

    private ReviewListViewComponentImpl(ReviewListViewModule reviewListViewModuleParam,
        ReviewListComponent reviewListComponentParam,
        AndroidComponent androidComponentParam, ReviewListViewModel viewModelParam,
        ReviewListParams paramsParam) {

      this.viewModel = viewModelParam;
      this.reviewListComponent = reviewListComponentParam;
      initialize(reviewListViewModuleParam, reviewListComponentParam, androidComponentParam, viewModelParam, paramsParam);

    }

    /**
     * Order matters: every provider must be assigned before any factory that takes it, or that
     * factory would capture a null field. For example, paramsProvider must be set before the
     * adapter, interactor, presenter and router factories. Building factories only stores
     * providers, so nothing is read from the parent component until a get().
     */
    private void initialize(final ReviewListViewModule reviewListViewModuleParam,
        final ReviewListComponent reviewListComponentParam,
        final AndroidComponent androidComponentParam, final ReviewListViewModel viewModelParam,
        final ReviewListParams paramsParam) {
      this.getDependencyProvider = new GetDependencyProvider(reviewListComponentParam);
      // Because this one cached provider is given to both the adapter and presenter factories,
      // both receive the same click wrapper instance.
      this.provideAdapterClicksModel$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvideAdapterClicksModel$reviewlist_releaseFactory.create(reviewListViewModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.provideAdapter$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvideAdapter$reviewlist_releaseFactory.create(reviewListViewModuleParam, getDependencyProvider, provideAdapterClicksModel$reviewlist_releaseProvider, paramsProvider));
      this.domainCommandProvider = new DomainCommandProviderProvider(reviewListComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(reviewListComponentParam);
      this.provideInteractor$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvideInteractor$reviewlist_releaseFactory.create(reviewListViewModuleParam, domainCommandProvider, getLoginInterfaceProvider, paramsProvider));
      this.provideRouterProxy$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvideRouterProxy$reviewlist_releaseFactory.create(reviewListViewModuleParam));
      this.getContextProvider = new GetContextProvider(reviewListComponentParam);
      // Not cached, so each get() makes a new ResourceProvider. Its only consumer is the cached
      // presenter provider, so one is made along with the presenter.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.providePresenter$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvidePresenter$reviewlist_releaseFactory.create(reviewListViewModuleParam, provideInteractor$reviewlist_releaseProvider, provideRouterProxy$reviewlist_releaseProvider, resourceProvider, paramsProvider, domainCommandProvider, provideAdapterClicksModel$reviewlist_releaseProvider));
      // The Android component is needed only by the router factory, so it is wrapped as a constant
      // provider just before that factory.
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.provideRouter$reviewlist_releaseProvider = DoubleCheck.provider(ReviewListViewModule_ProvideRouter$reviewlist_releaseFactory.create(reviewListViewModuleParam, androidComponentProvider, getDependencyProvider, paramsProvider));
    }

    @Override
    public void inject(ReviewListFragment reviewListFragment) {
      injectReviewListFragment(reviewListFragment);
    }

    @Override
    public ReviewListDependency getDependency() {
      // Reads the parent on every call instead of going through getDependencyProvider, and throws
      // NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(reviewListComponent.getDependency());
    }

    @Override
    public ReviewListRouter getRouter() {
      // The first call builds the router through the module; every later call returns that same
      // router.
      return provideRouter$reviewlist_releaseProvider.get();
    }

    @Override
    public ReviewListViewContract.Presenter getPresenter() {
      // The first call builds the interactor, router proxy and resources it needs; all of these
      // except the resource provider stay cached for later use.
      return providePresenter$reviewlist_releaseProvider.get();
    }

    @Override
    public ReviewListViewModel getViewModel() {
      return viewModel;
    }

    private ReviewListFragment injectReviewListFragment(ReviewListFragment instance) {
      ReviewListFragment_MembersInjector.injectSetAdapter$reviewlist_release(instance, provideAdapter$reviewlist_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts a parent getter to a Provider. Each get() calls the parent again and throws
     * NullPointerException on null, so a missing value shows up when it is first resolved, not at
     * build time.
     */
    public static final class GetDependencyProvider implements Provider<ReviewListDependency> {
      private final ReviewListComponent reviewListComponent;

      public GetDependencyProvider(ReviewListComponent reviewListComponent) {
        this.reviewListComponent = reviewListComponent;
      }

      @Override
      public ReviewListDependency get() {
        return Preconditions.checkNotNullFromComponent(reviewListComponent.getDependency());
      }
    }

    /**
     * Same pattern for the login interface, which only the interactor factory consumes.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ReviewListComponent reviewListComponent;

      public GetLoginInterfaceProvider(ReviewListComponent reviewListComponent) {
        this.reviewListComponent = reviewListComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(reviewListComponent.getLoginInterface());
      }
    }

    /**
     * Same pattern for the domain command provider, which is shared by the interactor and
     * presenter factories.
     */
    public static final class DomainCommandProviderProvider implements Provider<ReviewListComponentInitializer.DomainCommandProvider> {
      private final ReviewListComponent reviewListComponent;

      public DomainCommandProviderProvider(ReviewListComponent reviewListComponent) {
        this.reviewListComponent = reviewListComponent;
      }

      @Override
      public ReviewListComponentInitializer.DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(reviewListComponent.domainCommandProvider());
      }
    }

    /**
     * Same pattern for the Context, which feeds only ResourceProvider.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReviewListComponent reviewListComponent;

      public GetContextProvider(ReviewListComponent reviewListComponent) {
        this.reviewListComponent = reviewListComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(reviewListComponent.getContext());
      }
    }
  }
}

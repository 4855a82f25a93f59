/*
 * Builds the view-level graph for the purchase chooser screen on top of the feature component, an
 * Android component and a company UUID. build() requires all three and creates a fresh module,
 * then initialize wires the providers. The providers wrapped in DoubleCheck create their object
 * once per component instance and reuse it afterwards, while the Get*Provider adapters ask the
 * feature component again on every request. The presenter is built from the interactor, router
 * proxy, resource provider, company UUID and purchase command provider. The router is built from
 * the Android component and the feature dependency. No scoped object is created until
 * getPresenter, getRouter or inject first asks for it.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract;
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.ReviewPurchaseChooserComponent;
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter.ReviewPurchaseChooserAdapter;
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view.ReviewPurchaseChooserFragment;
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view.ReviewPurchaseChooserFragment_MembersInjector;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReviewPurchaseChooserViewComponent {
  private DaggerReviewPurchaseChooserViewComponent() {
  }

  public static ReviewPurchaseChooserViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReviewPurchaseChooserViewComponent.Builder {
    private UUID companyUuid;

    private AndroidComponent androidComponent;

    private ReviewPurchaseChooserComponent reviewPurchaseChooserComponent;

    private Builder() {
    }

    @Override
    public Builder companyUuid(UUID companyUuid) {
      this.companyUuid = Preconditions.checkNotNull(companyUuid);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(ReviewPurchaseChooserComponent component) {
      this.reviewPurchaseChooserComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ReviewPurchaseChooserViewComponent build() {
      Preconditions.checkBuilderRequirement(reviewPurchaseChooserComponent, ReviewPurchaseChooserComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(companyUuid, UUID.class);
      // A new module per build means every view component has its own module and its own set of
      // DoubleCheck-cached objects, so two screens never share a presenter or adapter.
      return new ReviewPurchaseChooserViewComponentImpl(new ReviewPurchaseChooserViewModule(), reviewPurchaseChooserComponent, androidComponent, companyUuid);
    }
  }

  public static final class ReviewPurchaseChooserViewComponentImpl implements ReviewPurchaseChooserViewComponent {
    private final ReviewPurchaseChooserViewComponentImpl reviewPurchaseChooserViewComponentImpl = this;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<ReviewPurchaseChooserAdapter> provideAdapter$review_purchase_chooser_releaseProvider;

    private Provider<ReviewPurchaseChooserInteractor> provideInteractor$review_purchase_chooser_releaseProvider;

    private Provider<PurchaseCommandProvider> getPurchaseCommandProvider;

    private Provider<RouterProxy<ReviewPurchaseChooserRouter>> provideRouterProxy$review_purchase_chooser_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<UUID> companyUuidProvider;

    private Provider<ReviewPurchaseChooserViewContract.Presenter> providePresenter$review_purchase_chooser_releaseProvider;

    private Provider<ReviewPurchaseChooserDependency> getDependencyProvider;

    private Provider<ReviewPurchaseChooserRouter> provideRouter$review_purchase_chooser_releaseProvider;

    private ReviewPurchaseChooserViewComponentImpl(ReviewPurchaseChooserViewModule reviewPurchaseChooserViewModuleParam, ReviewPurchaseChooserComponent reviewPurchaseChooserComponentParam, AndroidComponent androidComponentParam, UUID companyUuidParam) {
      initialize(reviewPurchaseChooserViewModuleParam, reviewPurchaseChooserComponentParam, androidComponentParam, companyUuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewPurchaseChooserViewModule reviewPurchaseChooserViewModuleParam,
        final ReviewPurchaseChooserComponent reviewPurchaseChooserComponentParam,
        final AndroidComponent androidComponentParam, final UUID companyUuidParam) {
      // Assignment order matters: every provider handed to a factory must already be assigned,
      // because a factory stores the field value at creation time and an unassigned field would be
      // stored as null and fail on the first get.
      this.provideAdapter$review_purchase_chooser_releaseProvider = DoubleCheck.provider(ReviewPurchaseChooserViewModule_ProvideAdapter$review_purchase_chooser_releaseFactory.create(reviewPurchaseChooserViewModuleParam));
      this.getPurchaseCommandProvider = new GetPurchaseCommandProviderProvider(reviewPurchaseChooserComponentParam);
      // The interactor and the presenter both receive the same purchase command adapter, which is
      // not cached, so each creation reads the provider from the feature component again; the
      // interactor itself is then cached by DoubleCheck.
      this.provideInteractor$review_purchase_chooser_releaseProvider = DoubleCheck.provider(ReviewPurchaseChooserViewModule_ProvideInteractor$review_purchase_chooser_releaseFactory.create(reviewPurchaseChooserViewModuleParam, getPurchaseCommandProvider));
      this.provideRouterProxy$review_purchase_chooser_releaseProvider = DoubleCheck.provider(ReviewPurchaseChooserViewModule_ProvideRouterProxy$review_purchase_chooser_releaseFactory.create(reviewPurchaseChooserViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(reviewPurchaseChooserComponentParam);
      // Wraps the UUID that the builder already checked for null; every get returns that same
      // instance.
      this.companyUuidProvider = InstanceFactory.create(companyUuidParam);
      // Because of DoubleCheck, getPresenter returns one presenter for the life of this component,
      // and that presenter holds the same scoped interactor and router proxy that any other
      // consumer here would receive.
      this.providePresenter$review_purchase_chooser_releaseProvider = DoubleCheck.provider(ReviewPurchaseChooserViewModule_ProvidePresenter$review_purchase_chooser_releaseFactory.create(reviewPurchaseChooserViewModuleParam, provideInteractor$review_purchase_chooser_releaseProvider, provideRouterProxy$review_purchase_chooser_releaseProvider, getResourceProvider, companyUuidProvider, getPurchaseCommandProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(reviewPurchaseChooserComponentParam);
      // The router is built only from the Android component and the dependency; nothing in this
      // component links it to the router proxy that was passed to the presenter.
      this.provideRouter$review_purchase_chooser_releaseProvider = DoubleCheck.provider(ReviewPurchaseChooserViewModule_ProvideRouter$review_purchase_chooser_releaseFactory.create(reviewPurchaseChooserViewModuleParam, androidComponentProvider, getDependencyProvider));
    }

    @Override
    public ReviewPurchaseChooserViewContract.Presenter getPresenter() {
      // The first call builds the presenter and, through its factory, also creates the scoped
      // interactor and router proxy.
      return providePresenter$review_purchase_chooser_releaseProvider.get();
    }

    @Override
    public ReviewPurchaseChooserRouter getRouter() {
      return provideRouter$review_purchase_chooser_releaseProvider.get();
    }

    @Override
    public void inject(ReviewPurchaseChooserFragment fragment) {
      // Injection sets only the adapter. Since the adapter is cached per component, injecting
      // several fragments from one component gives them all the same adapter instance.
      injectReviewPurchaseChooserFragment(fragment);
    }

    private ReviewPurchaseChooserFragment injectReviewPurchaseChooserFragment(ReviewPurchaseChooserFragment instance) {
      ReviewPurchaseChooserFragment_MembersInjector.injectSetAdapter$review_purchase_chooser_release(instance, provideAdapter$review_purchase_chooser_releaseProvider.get());
      return instance;
    }

    public static final class GetDependencyProvider implements Provider<ReviewPurchaseChooserDependency> {
      private final ReviewPurchaseChooserComponent reviewPurchaseChooserComponent;

      public GetDependencyProvider(ReviewPurchaseChooserComponent reviewPurchaseChooserComponent) {
        this.reviewPurchaseChooserComponent = reviewPurchaseChooserComponent;
      }

      @Override
      public ReviewPurchaseChooserDependency get() {
        // Read from the feature component on each call, with no caching; a null result becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(reviewPurchaseChooserComponent.getDependency());
      }
    }

    public static final class GetPurchaseCommandProviderProvider implements Provider<PurchaseCommandProvider> {
      private final ReviewPurchaseChooserComponent reviewPurchaseChooserComponent;

      public GetPurchaseCommandProviderProvider(ReviewPurchaseChooserComponent reviewPurchaseChooserComponent) {
        this.reviewPurchaseChooserComponent = reviewPurchaseChooserComponent;
      }

      @Override
      public PurchaseCommandProvider get() {
        // Asked again on every get; the interactor and presenter each receive the value current at
        // the moment they are created.
        return Preconditions.checkNotNullFromComponent(reviewPurchaseChooserComponent.getPurchaseCommandProvider());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final ReviewPurchaseChooserComponent reviewPurchaseChooserComponent;

      public GetResourceProviderProvider(ReviewPurchaseChooserComponent reviewPurchaseChooserComponent) {
        this.reviewPurchaseChooserComponent = reviewPurchaseChooserComponent;
      }

      @Override
      public ResourceProvider get() {
        // Same per-call delegation; only the presenter factory uses this provider.
        return Preconditions.checkNotNullFromComponent(reviewPurchaseChooserComponent.getResourceProvider());
      }
    }
  }
}

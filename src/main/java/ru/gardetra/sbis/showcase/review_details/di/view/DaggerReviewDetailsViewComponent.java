/*
 * Builds the per-screen graph for review details on top of a parent review details component. The
 * builder collects the parent component, an Android component, the review UUID, the review ido
 * string and two title actions, all required and non-null, and build creates a new module and the
 * component. At construction the component wires providers: fixed values for the four screen
 * inputs, lookups into the parent component, and cached factories for the interactor, router
 * proxy, error handler and presenter, so each of these is created at most once per component. The
 * router and the dependency, by contrast, are obtained anew on every call.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.obnera.models.model.ReviewDetailsTitleAction;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract;
import ru.gardetra.sbis.showcase.review_details.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent;
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * Этот класс генерируется автоматически.
 * DI-фреймворк dagger.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PublicConstructor"
})
public final class DaggerReviewDetailsViewComponent {
  private DaggerReviewDetailsViewComponent() {
  }

  public static ReviewDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class ReviewDetailsViewComponentImpl implements ReviewDetailsViewComponent {
    private final ReviewDetailsViewComponentImpl reviewDetailsViewComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize, which the constructor calls, so they
     * are set before any getter can run.
     */
    private Provider<UUID> reviewUuidProvider;

    private Provider<String> reviewIdoProvider;

    private Provider<ReviewDetailsTitleAction> titleActionProvider;

    private Provider<ReviewDetailsTitleAction> reviewTitleActionToPurchaseProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ReviewDetailsInteractor> provideInteractor$review_details_releaseProvider;

    private Provider<RouterProxy<ReviewDetailsRouter>> provideRouterProxy$review_details_releaseProvider;

    private Provider<ErrorHandler<String>> provideErrorHandler$review_details_releaseProvider;

    private Provider<ReviewDetailsViewContract.Presenter> providePresenter$review_details_releaseProvider;

    private final ReviewDetailsViewModule reviewDetailsViewModule;

    private final ReviewDetailsComponent reviewDetailsComponent;

    private final AndroidComponent androidComponent;

    private ReviewDetailsViewComponentImpl(
        ReviewDetailsViewModule reviewDetailsViewModuleParam,
        ReviewDetailsComponent reviewDetailsComponentParam,
        AndroidComponent androidComponentParam,
        UUID reviewUuidParam,
        String reviewIdoParam,
        ReviewDetailsTitleAction titleActionParam,
        ReviewDetailsTitleAction reviewTitleActionToPurchaseParam) {
      // These three references serve getRouter and getDependency, which build their results on
      // demand instead of through a stored provider.
      this.reviewDetailsComponent = reviewDetailsComponentParam;
      this.reviewDetailsViewModule = reviewDetailsViewModuleParam;
      this.androidComponent = androidComponentParam;

      initialize(reviewDetailsViewModuleParam, reviewDetailsComponentParam, androidComponentParam, reviewUuidParam, reviewIdoParam, titleActionParam, reviewTitleActionToPurchaseParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewDetailsViewModule reviewDetailsViewModuleParam,
        final ReviewDetailsComponent reviewDetailsComponentParam,
        final AndroidComponent androidComponentParam, final UUID reviewUuidParam,
        final String reviewIdoParam, final ReviewDetailsTitleAction titleActionParam,
        final ReviewDetailsTitleAction reviewTitleActionToPurchaseParam) {
      // InstanceFactory wraps each builder value so it can be handed on as a provider; every get
      // returns that same object.
      this.reviewUuidProvider = InstanceFactory.create(reviewUuidParam);
      this.reviewIdoProvider = InstanceFactory.create(reviewIdoParam);
      this.titleActionProvider = InstanceFactory.create(titleActionParam);
      this.reviewTitleActionToPurchaseProvider = InstanceFactory.create(reviewTitleActionToPurchaseParam);
      // These two read from the parent component on each get and throw if it returns null, so the
      // interactor factory sees the parent's values at the moment it asks for them, not at wiring
      // time.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(reviewDetailsComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(reviewDetailsComponentParam);
      // DoubleCheck caches the first result, so every dependent in this component shares one
      // interactor; the same holds for the router proxy, error handler and presenter below.
      this.provideInteractor$review_details_releaseProvider = DoubleCheck.provider(ReviewDetailsViewModule_ProvideInteractor$review_details_releaseFactory.create(reviewDetailsViewModuleParam, getDomainCommandProvider, getLoginInterfaceProvider));
      this.provideRouterProxy$review_details_releaseProvider = DoubleCheck.provider(ReviewDetailsViewModule_ProvideRouterProxy$review_details_releaseFactory.create(reviewDetailsViewModuleParam));
      this.provideErrorHandler$review_details_releaseProvider = DoubleCheck.provider(ReviewDetailsViewModule_ProvideErrorHandler$review_details_releaseFactory.create(reviewDetailsViewModuleParam));
      // Must come last: create receives the provider fields as they are at this point, so moving
      // this line above any of the assignments it uses would hand it a null provider.
      this.providePresenter$review_details_releaseProvider = DoubleCheck.provider(ReviewDetailsViewModule_ProvidePresenter$review_details_releaseFactory.create(reviewDetailsViewModuleParam, reviewUuidProvider, reviewIdoProvider, titleActionProvider, reviewTitleActionToPurchaseProvider, provideInteractor$review_details_releaseProvider, provideRouterProxy$review_details_releaseProvider, provideErrorHandler$review_details_releaseProvider));
    }

    @Override
    public void inject(ReviewDetailsFragment fragment) {
    }

    @Override
    public ReviewDetailsViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component; the first call triggers its
      // creation through the factory wired in initialize.
      return providePresenter$review_details_releaseProvider.get();
    }

    @Override
    public ReviewDetailsRouter getRouter() {
      // Not cached: each call asks the module for a router using the stored Android component and
      // the parent's dependency, which must be non-null or checkNotNullFromComponent throws.
      return ReviewDetailsViewModule_ProvideRouter$review_details_releaseFactory.provideRouter$review_details_release(reviewDetailsViewModule, androidComponent, Preconditions.checkNotNullFromComponent(reviewDetailsComponent.getDependency()));
    }

    @Override
    public ReviewDetailsDependency getDependency() {
      // Delegates to the parent component on every call and throws if it returns null.
      return Preconditions.checkNotNullFromComponent(reviewDetailsComponent.getDependency());
    }

    /**
     * Adapts the parent's getter for use where a provider is expected: it holds the parent and
     * calls it on each get.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final ReviewDetailsComponent reviewDetailsComponent;

      public GetDomainCommandProviderProvider(ReviewDetailsComponent reviewDetailsComponentParam) {
        this.reviewDetailsComponent = reviewDetailsComponentParam;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(reviewDetailsComponent.getDomainCommandProvider());
      }
    }

    /**
     * Same adapter pattern as above, for the login interface.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ReviewDetailsComponent reviewDetailsComponent;

      public GetLoginInterfaceProvider(ReviewDetailsComponent reviewDetailsComponentParam) {
        this.reviewDetailsComponent = reviewDetailsComponentParam;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(reviewDetailsComponent.getLoginInterface());
      }
    }
  }

  public static final class Builder implements ReviewDetailsViewComponent.Builder {
    private ReviewDetailsComponent reviewDetailsComponent;

    private AndroidComponent androidComponent;

    private UUID reviewUuid;

    private String reviewIdo;

    private ReviewDetailsTitleAction titleAction;

    private ReviewDetailsTitleAction reviewTitleActionToPurchase;

    private Builder() {
    }

    @Override
    public Builder component(ReviewDetailsComponent reviewDetailsComponentParam) {
      // Like every setter in this builder, this one rejects null immediately with
      // NullPointerException and replaces any earlier value.
      this.reviewDetailsComponent = Preconditions.checkNotNull(reviewDetailsComponentParam);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponentParam) {
      this.androidComponent = Preconditions.checkNotNull(androidComponentParam);
      return this;
    }

    @Override
    public Builder reviewUuid(UUID reviewUuidParam) {
      this.reviewUuid = Preconditions.checkNotNull(reviewUuidParam);
      return this;
    }

    @Override
    public Builder reviewIdo(String reviewIdoParam) {
      this.reviewIdo = Preconditions.checkNotNull(reviewIdoParam);
      return this;
    }

    @Override
    public Builder titleAction(ReviewDetailsTitleAction titleActionParam) {
      this.titleAction = Preconditions.checkNotNull(titleActionParam);
      return this;
    }

    @Override
    public Builder reviewTitleActionToPurchase(
        ReviewDetailsTitleAction reviewTitleActionToPurchaseParam) {
      this.reviewTitleActionToPurchase = Preconditions.checkNotNull(reviewTitleActionToPurchaseParam);
      return this;
    }

    @Override
    public ReviewDetailsViewComponent build() {
      // Any of the six left unset makes build throw IllegalStateException, reporting the first one
      // in this order; the two title actions share a type but are checked separately.
      Preconditions.checkBuilderRequirement(reviewDetailsComponent, ReviewDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(reviewUuid, UUID.class);
      Preconditions.checkBuilderRequirement(reviewIdo, String.class);
      Preconditions.checkBuilderRequirement(titleAction, ReviewDetailsTitleAction.class);
      Preconditions.checkBuilderRequirement(reviewTitleActionToPurchase, ReviewDetailsTitleAction.class);
      // A new module is created per build, so no two components share a module instance.
      return new ReviewDetailsViewComponentImpl(new ReviewDetailsViewModule(), reviewDetailsComponent, androidComponent, reviewUuid, reviewIdo, titleAction, reviewTitleActionToPurchase);
    }
  }
}

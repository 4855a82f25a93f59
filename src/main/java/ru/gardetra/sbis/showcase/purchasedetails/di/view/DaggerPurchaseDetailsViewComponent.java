/*
 * Builds the per-screen purchase details view component on top of a PurchaseDetailsComponent. The
 * Builder collects seven required values, and build pairs them with a new
 * PurchaseDetailsViewModule, whose provide methods supply every object. The implementation
 * memoizes the router proxy, interactor, error handler, click wrapper, presenter and both adapters
 * in fields behind synchronized accessors, so each is made at most once per component; getRouter
 * alone calls its provider on every request. Upstream values come from the parent component
 * through null-checked getters, while the other builder values go straight into the presenter or
 * the router.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract;
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponent;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.models.model.PurchaseDetailsTitleAction;
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy;

@DaggerGenerated
public final class DaggerPurchaseDetailsViewComponent {
  private DaggerPurchaseDetailsViewComponent() {
  }

  public static PurchaseDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so callers reach it only through builder() and see it as
   * PurchaseDetailsViewComponent.Builder.
   */
  private static final class Builder implements PurchaseDetailsViewComponent.Builder {
    private PurchaseDetailsComponent component;

    private AndroidComponent androidComponent;

    private PurchaseDetailsParamBy paramBy;

    private PurchaseDetailsTitleAction titleAction;

    private PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode;

    private String dependencyKey;

    /**
     * Boxed so that an unset value stays null and the requirement check in build can detect it; a
     * primitive int would silently default to 0.
     */
    private Integer mapFragmentContainerId;

    @Override
    public Builder component(PurchaseDetailsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder paramBy(PurchaseDetailsParamBy paramBy) {
      this.paramBy = Preconditions.checkNotNull(paramBy);
      return this;
    }

    @Override
    public Builder titleAction(PurchaseDetailsTitleAction titleAction) {
      this.titleAction = Preconditions.checkNotNull(titleAction);
      return this;
    }

    @Override
    public Builder reviewCreatorMode(
        PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode) {
      this.reviewCreatorMode = Preconditions.checkNotNull(reviewCreatorMode);
      return this;
    }

    @Override
    public Builder dependencyKey(String dependencyKey) {
      this.dependencyKey = Preconditions.checkNotNull(dependencyKey);
      return this;
    }

    @Override
    public Builder mapFragmentContainerId(int mapFragmentContainerId) {
      this.mapFragmentContainerId = Preconditions.checkNotNull(mapFragmentContainerId);
      return this;
    }

    @Override
    public PurchaseDetailsViewComponent build() {
      Preconditions.checkBuilderRequirement(component, PurchaseDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(paramBy, PurchaseDetailsParamBy.class);
      Preconditions.checkBuilderRequirement(titleAction, PurchaseDetailsTitleAction.class);
      Preconditions.checkBuilderRequirement(reviewCreatorMode, PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.class);
      Preconditions.checkBuilderRequirement(dependencyKey, String.class);
      Preconditions.checkBuilderRequirement(mapFragmentContainerId, Integer.class);
      // A fresh module and a fresh impl are created per build, so memoized objects belong to one
      // component instance and are not shared across builds.
      return new PurchaseDetailsViewComponentImpl(new PurchaseDetailsViewModule(), component, androidComponent, paramBy, titleAction, reviewCreatorMode, dependencyKey, mapFragmentContainerId);
    }
  }

  private static final class PurchaseDetailsViewComponentImpl implements PurchaseDetailsViewComponent {
    private final PurchaseDetailsViewModule purchaseDetailsViewModule;

    private final PurchaseDetailsComponent component;

    private final AndroidComponent androidComponent;

    private final PurchaseDetailsParamBy paramBy;

    private final PurchaseDetailsTitleAction titleAction;

    private final PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorMode;

    private final String dependencyKey;

    private final Integer mapFragmentContainerId;

    /**
     * The nullable fields below start null and are filled on first access by their synchronized
     * accessor; all accessors lock the same component instance, so concurrent first calls create
     * only one object.
     */
    private RouterProxy<PurchaseDetailsRouter> routerProxy;

    private PurchaseDetailsInteractor interactor;

    private ErrorHandler<String> errorHandler;

    private AdapterClicksWrapper adapterClicksWrapper;

    private PurchaseDetailsViewContract.Presenter presenter;

    private PurchaseDetailsAdapter contentAdapter;

    private PurchaseDetailsAdapter additionalContentAdapter;

    private PurchaseDetailsViewComponentImpl(PurchaseDetailsViewModule purchaseDetailsViewModuleParam,
        PurchaseDetailsComponent componentParam, AndroidComponent androidComponentParam,
        PurchaseDetailsParamBy paramByParam, PurchaseDetailsTitleAction titleActionParam,
        PurchaseDetailsViewContract.Presenter.ReviewCreatorMode reviewCreatorModeParam,
        String dependencyKeyParam, Integer mapFragmentContainerIdParam) {
      this.purchaseDetailsViewModule = purchaseDetailsViewModuleParam;
      this.component = componentParam;
      this.androidComponent = androidComponentParam;
      this.paramBy = paramByParam;
      this.titleAction = titleActionParam;
      this.reviewCreatorMode = reviewCreatorModeParam;
      this.dependencyKey = dependencyKeyParam;
      this.mapFragmentContainerId = mapFragmentContainerIdParam;
    }

    /**
     * The presenter gets this same cached instance, so callers of getRouterProxy and the presenter
     * hold one object.
     */
    @Override
    public synchronized RouterProxy<PurchaseDetailsRouter> getRouterProxy() {
      if (routerProxy == null) {
        routerProxy = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideRouterProxy$brand());
      }
      return routerProxy;
    }

    private synchronized PurchaseDetailsInteractor interactor() {
      if (interactor == null) {
        // Needs the parent's DomainCommandProvider and LoginInterface; a null from either getter
        // throws a NullPointerException before the module is called.
        interactor = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideInteractor$brand(
            Preconditions.checkNotNullFromComponent(component.getDomainCommandProvider()),
            Preconditions.checkNotNullFromComponent(component.getLoginInterface())));
      }
      return interactor;
    }

    private synchronized ErrorHandler<String> errorHandler() {
      if (errorHandler == null) {
        errorHandler = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideErrorHandler$brand());
      }
      return errorHandler;
    }

    private synchronized AdapterClicksWrapper adapterClicksWrapper() {
      // One wrapper object is shared by the presenter, the content adapter and the additional
      // content adapter, because all three go through this cached accessor.
      if (adapterClicksWrapper == null) {
        adapterClicksWrapper = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideAdapterClicksModel$brand());
      }
      return adapterClicksWrapper;
    }

    @Override
    public synchronized PurchaseDetailsViewContract.Presenter getPresenter() {
      if (presenter == null) {
        // The first getPresenter call also creates the interactor, router proxy, error handler and
        // click wrapper if they do not exist yet, in argument order. It does all of this while
        // holding the component lock, which the nested synchronized accessors re-enter.
        presenter = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.providePresenter$brand(
            paramBy, titleAction, reviewCreatorMode, interactor(), getRouterProxy(),
            Preconditions.checkNotNullFromComponent(component.getResourceProvider()),
            Preconditions.checkNotNullFromComponent(component.getAppNetworkService()),
            Preconditions.checkNotNullFromComponent(component.getFirebasePerformance()),
            errorHandler(),
            Preconditions.checkNotNullFromComponent(component.getJoinReferralProgramEventSubject()),
            adapterClicksWrapper(), dependencyKey));
      }
      return presenter;
    }

    @Override
    public PurchaseDetailsRouter getRouter() {
      // Not memoized: every call invokes provideRouter$brand again with the androidComponent, the
      // parent's current dependency and the stored container id.
      return Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideRouter$brand(
          androidComponent,
          Preconditions.checkNotNullFromComponent(component.getDependency()),
          mapFragmentContainerId));
    }

    @Override
    public synchronized PurchaseDetailsAdapter getContentAdapter() {
      if (contentAdapter == null) {
        // Both adapters are built from the same inputs but through separate provide methods and
        // separate fields, so each is cached independently of the other.
        contentAdapter = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideAdapter$brand(
            adapterClicksWrapper(), Preconditions.checkNotNullFromComponent(component.getLoginInterface())));
      }
      return contentAdapter;
    }

    @Override
    public synchronized PurchaseDetailsAdapter getAdditionalContentAdapter() {
      if (additionalContentAdapter == null) {
        // Created lazily on first request; whichever comes first of the two adapter getters and
        // getPresenter determines when the shared click wrapper is created.
        additionalContentAdapter = Preconditions.checkNotNullFromProvides(purchaseDetailsViewModule.provideAdditionalAdapter$brand(
            adapterClicksWrapper(), Preconditions.checkNotNullFromComponent(component.getLoginInterface())));
      }
      return additionalContentAdapter;
    }
  }
}

/*
 * Builds the review details presenter for Dagger from seven dependencies: the review UUID, the
 * review's string id, two ReviewDetailsTitleAction values, the interactor, a router proxy and a
 * string error handler. get() reads every provider on each call, in declaration order. It then
 * passes the values with the held module to the static providePresenter$review_details_release,
 * which calls the module's providePresenter$brand and rejects a null result. The QualifierMetadata
 * lists javax.inject.Named, so qualifiers separate some of these bindings.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.obnera.models.model.ReviewDetailsTitleAction;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModule_ProvidePresenter$review_details_releaseFactory implements Factory<ReviewDetailsViewContract.Presenter> {
  private final ReviewDetailsViewModule module;

  private final Provider<UUID> reviewUuidProvider;

  private final Provider<String> reviewIdoProvider;

  // This field and the next have the same type, so only their position keeps them apart in the
  // constructor, create and the static method. Swapping them still compiles.
  private final Provider<ReviewDetailsTitleAction> titleActionProvider;

  private final Provider<ReviewDetailsTitleAction> reviewTitleActionToPurchaseProvider;

  private final Provider<ReviewDetailsInteractor> interactorProvider;

  private final Provider<RouterProxy<ReviewDetailsRouter>> routerProxyProvider;

  private final Provider<ErrorHandler<String>> errorHandlerProvider;

  public ReviewDetailsViewModule_ProvidePresenter$review_details_releaseFactory(ReviewDetailsViewModule module,
      Provider<UUID> reviewUuidProvider, Provider<String> reviewIdoProvider,
      Provider<ReviewDetailsTitleAction> titleActionProvider,
      Provider<ReviewDetailsTitleAction> reviewTitleActionToPurchaseProvider,
      Provider<ReviewDetailsInteractor> interactorProvider,
      Provider<RouterProxy<ReviewDetailsRouter>> routerProxyProvider,
      Provider<ErrorHandler<String>> errorHandlerProvider) {
    this.module = module;
    this.reviewUuidProvider = reviewUuidProvider;
    this.reviewIdoProvider = reviewIdoProvider;
    this.titleActionProvider = titleActionProvider;
    this.reviewTitleActionToPurchaseProvider = reviewTitleActionToPurchaseProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReviewDetailsViewContract.Presenter get() {
    // All seven providers are read afresh on each call. If any of them throws, presenter creation
    // stops before the module is reached.
    return providePresenter$review_details_release(module, reviewUuidProvider.get(), reviewIdoProvider.get(), titleActionProvider.get(), reviewTitleActionToPurchaseProvider.get(), interactorProvider.get(), routerProxyProvider.get(), errorHandlerProvider.get());
  }

  // create only stores the providers without reading them, so it can be called while the rest of
  // the graph is still being assembled.
  public static ReviewDetailsViewModule_ProvidePresenter$review_details_releaseFactory create(ReviewDetailsViewModule module,
      Provider<UUID> reviewUuidProvider, Provider<String> reviewIdoProvider,
      Provider<ReviewDetailsTitleAction> titleActionProvider,
      Provider<ReviewDetailsTitleAction> reviewTitleActionToPurchaseProvider,
      Provider<ReviewDetailsInteractor> interactorProvider,
      Provider<RouterProxy<ReviewDetailsRouter>> routerProxyProvider,
      Provider<ErrorHandler<String>> errorHandlerProvider) {
    return new ReviewDetailsViewModule_ProvidePresenter$review_details_releaseFactory(module, reviewUuidProvider, reviewIdoProvider, titleActionProvider, reviewTitleActionToPurchaseProvider, interactorProvider, routerProxyProvider, errorHandlerProvider);
  }

  public static ReviewDetailsViewContract.Presenter providePresenter$review_details_release(
      ReviewDetailsViewModule instance, UUID reviewUuid, String reviewIdo,
      ReviewDetailsTitleAction titleAction, ReviewDetailsTitleAction reviewTitleActionToPurchase,
      ReviewDetailsInteractor interactor, RouterProxy<ReviewDetailsRouter> routerProxy,
      ErrorHandler<String> errorHandler) {
    // The arguments reach providePresenter$brand in exactly the parameter order. A null return
    // throws a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(reviewUuid, reviewIdo, titleAction, reviewTitleActionToPurchase, interactor, routerProxy, errorHandler));
  }
}

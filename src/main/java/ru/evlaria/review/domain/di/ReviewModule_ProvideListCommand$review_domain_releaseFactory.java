/*
 * Supplies the review list command from a ReviewModule plus repository and mapper providers.
 * create() only stores the providers, and nothing is resolved until get(). get() then pulls the
 * current repository and mapper and passes them to the module's provideListCommand$brand,
 * rejecting a null result. The static provide method lets callers that already hold the arguments
 * get the same checked result without a factory instance.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.review.domain.command.ReviewRepository;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback;
import ru.gardetra.sbis.reviews.generated.ReviewDto;
import ru.gardetra.sbis.reviews.generated.ReviewFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.evlaria.review.domain.di.ReviewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewModule_ProvideListCommand$review_domain_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback>> {
  // The module whose provideListCommand$brand method actually builds the command.
  private final ReviewModule module;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>>> mapperProvider;

  public ReviewModule_ProvideListCommand$review_domain_releaseFactory(ReviewModule module,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>>> mapperProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback> get() {
    // Both providers are queried on every get(). When they are DoubleCheck-wrapped, as in
    // DaggerReviewComponent, each call receives the same repository and mapper instances.
    return provideListCommand$review_domain_release(module, reviewRepositoryProvider.get(), mapperProvider.get());
  }

  // Stores the arguments as given and does no null checks, so a null provider surfaces only when
  // get() runs.
  public static ReviewModule_ProvideListCommand$review_domain_releaseFactory create(
      ReviewModule module, Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>>> mapperProvider) {
    return new ReviewModule_ProvideListCommand$review_domain_releaseFactory(module, reviewRepositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback> provideListCommand$review_domain_release(
      ReviewModule instance, ReviewRepository reviewRepository,
      BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null command.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$brand(reviewRepository, mapper));
  }
}

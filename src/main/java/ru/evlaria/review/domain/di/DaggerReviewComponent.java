/*
 * Builds the review domain object graph from a CommonSingletonComponent, which is the only input
 * the builder needs. build() pairs that component with a new ReviewModule, and initialize() chains
 * providers: manager feeds repository, context feeds list mapper, repository and mapper feed the
 * list command, and repository and command feed the command wrapper. Every provider in that chain
 * except the context one is wrapped in DoubleCheck, so each object is created on its first get()
 * and then reused for the life of that component instance. The counter provider and the filter are
 * built again on every call, while the wrapper is shared.
 */
package ru.evlaria.review.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import ru.evlaria.review.domain.command.ReviewCommandWrapper;
import ru.evlaria.review.domain.command.ReviewListFilter;
import ru.evlaria.review.domain.command.ReviewRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback;
import ru.gardetra.sbis.reviews.generated.ReviewDto;
import ru.gardetra.sbis.reviews.generated.ReviewFilter;
import ru.gardetra.sbis.reviews.generated.ReviewManager;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReviewComponent {
  private DaggerReviewComponent() {
  }

  public static ReviewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReviewComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null argument is rejected here with a NullPointerException, so a bad value fails at the
      // setter rather than later in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ReviewComponent build() {
      // build() fails if the setter above was never called, because the graph has no other source
      // of a Context.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // Each build() call makes a new module and component, so the DoubleCheck caches are per
      // component and not shared between builds.
      return new ReviewComponentImpl(new ReviewModule(), commonSingletonComponent);
    }
  }

  public static final class ReviewComponentImpl implements ReviewComponent {
    private final ReviewComponentImpl reviewComponentImpl = this;

    private final ReviewModule reviewModule;

    /**
     * These provider fields are filled in initialize() rather than declared final and set inline,
     * because later providers take earlier ones as constructor arguments.
     */
    private Provider<ReviewRepository> provideReviewRepository$review_domain_releaseProvider;

    private Provider<DependencyProvider<ReviewManager>> provideManager$review_domain_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>>> provideListMapper$review_domain_releaseProvider;

    private Provider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback>> provideListCommand$review_domain_releaseProvider;

    private Provider<ReviewCommandWrapper> provideReviewCommandWrapper$review_domain_releaseProvider;

    private ReviewComponentImpl(ReviewModule reviewModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.reviewModule = reviewModuleParam;
      initialize(reviewModuleParam, commonSingletonComponentParam);
    }

    /**
     * The order of assignments matters: each create() call stores the provider field as it is at
     * that moment. If the repository line ran before the manager line, it would capture null and
     * fail on first use.
     */
    private void initialize(final ReviewModule reviewModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      this.provideManager$review_domain_releaseProvider = DoubleCheck.provider(ReviewModule_ProvideManager$review_domain_releaseFactory.create(reviewModuleParam));
      this.provideReviewRepository$review_domain_releaseProvider = DoubleCheck.provider(ReviewModule_ProvideReviewRepository$review_domain_releaseFactory.create(reviewModuleParam, provideManager$review_domain_releaseProvider));
      // The context provider is not memoized. Each get() reads getContext() again from the common
      // component.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideListMapper$review_domain_releaseProvider = DoubleCheck.provider(ReviewModule_ProvideListMapper$review_domain_releaseFactory.create(reviewModuleParam, getContextProvider));
      this.provideListCommand$review_domain_releaseProvider = DoubleCheck.provider(ReviewModule_ProvideListCommand$review_domain_releaseFactory.create(reviewModuleParam, provideReviewRepository$review_domain_releaseProvider, provideListMapper$review_domain_releaseProvider));
      this.provideReviewCommandWrapper$review_domain_releaseProvider = DoubleCheck.provider(ReviewModule_ProvideReviewCommandWrapper$review_domain_releaseFactory.create(reviewModuleParam, provideReviewRepository$review_domain_releaseProvider, provideListCommand$review_domain_releaseProvider));
    }

    @Override
    public CounterProvider<Integer> getReviewCounterProvider() {
      // Returns a new CounterProvider on each call, but every one wraps the same cached
      // ReviewCommandWrapper. For example, two calls give two providers over one wrapper.
      return ReviewModule_ProvideCounterProvider$review_domain_releaseFactory.provideCounterProvider$review_domain_release(reviewModule, provideReviewCommandWrapper$review_domain_releaseProvider.get());
    }

    @Override
    public ReviewListFilter getFilter() {
      // The filter is not cached. The module is asked for a new one every time.
      return ReviewModule_ProvideFilter$review_domain_releaseFactory.provideFilter$review_domain_release(reviewModule);
    }

    @Override
    public ReviewCommandWrapper getWrapper() {
      // Returns the same wrapper on every call for this component instance, via DoubleCheck.
      return provideReviewCommandWrapper$review_domain_releaseProvider.get();
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponentParam) {
        this.commonSingletonComponent = commonSingletonComponentParam;
      }

      @Override
      public Context get() {
        // Throws if the common component returns null, instead of letting a null Context reach the
        // list mapper.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}

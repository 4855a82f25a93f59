/*
 * Assembles the review implementation component from three builder inputs: a
 * CommonSingletonComponent, a ReviewCommandProvider and a ReviewDependency. build() refuses to
 * proceed unless all three have been set. The resulting component hands back the same command
 * provider and dependency it was given, and a new ReviewFeature on each getFeature() call.
 */
package ru.evlaria.review.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.review.domain.ReviewCommandProvider;
import ru.evlaria.review.impl.contract.ReviewDependency;
import ru.evlaria.review.impl.contract.ReviewFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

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

    private ReviewCommandProvider reviewCommandProvider;

    private ReviewDependency dependency;

    private Builder() {
    }

    @Override
    public Builder reviewCommandProvider(ReviewCommandProvider reviewCommandProvider) {
      // Null is rejected immediately, so build() can only fail on a setter that was never called,
      // not on a null one.
      this.reviewCommandProvider = Preconditions.checkNotNull(reviewCommandProvider);
      return this;
    }

    @Override
    public Builder dependency(ReviewDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ReviewComponent build() {
      // Checks run in this order, so when several inputs are missing, the error names
      // CommonSingletonComponent first.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(reviewCommandProvider, ReviewCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, ReviewDependency.class);
      return new ReviewComponentImpl(commonSingletonComponent, reviewCommandProvider, dependency);
    }
  }

  public static final class ReviewComponentImpl implements ReviewComponent {
    private final ReviewCommandProvider reviewCommandProvider;

    private final ReviewDependency dependency;

    private final ReviewComponentImpl reviewComponentImpl = this;

    private ReviewComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        ReviewCommandProvider reviewCommandProviderParam, ReviewDependency dependencyParam) {
      // Only the command provider and dependency are stored; the accessors below return these
      // exact instances.
      this.reviewCommandProvider = reviewCommandProviderParam;
      this.dependency = dependencyParam;
    }

    @Override
    public ReviewCommandProvider reviewCommandProvider() {
      return reviewCommandProvider;
    }

    @Override
    public ReviewDependency getDependency() {
      return dependency;
    }

    @Override
    public ReviewFeature getFeature() {
      // A new feature object is created per call. For example, two calls return two distinct
      // instances, so callers that need one shared feature must keep their own reference.
      return new ReviewFeature();
    }
  }
}

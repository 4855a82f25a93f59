/*
 * Dagger factory that builds a ReviewRepository from ReviewModule. get() takes a
 * DependencyProvider<ReviewManager> from its Provider and hands it, with the module, to the static
 * provide method, which calls the module method and rejects a null result.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.review.domain.command.ReviewRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.reviews.generated.ReviewManager;

/**
 * The scope metadata names ReviewScope, but this factory keeps nothing between calls, so caching
 * has to come from whatever wraps it.
 */
@ScopeMetadata("ru.evlaria.review.domain.di.ReviewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideReviewRepository$review_domain_releaseFactory implements Factory<ReviewRepository> {
  private final ReviewModule module;

  private final Provider<DependencyProvider<ReviewManager>> providerProvider;

  public ReviewModule_ProvideReviewRepository$review_domain_releaseFactory(ReviewModule module, Provider<DependencyProvider<ReviewManager>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ReviewRepository get() {
    // providerProvider is asked again on each call, so each unwrapped get() builds a new
    // repository.
    return provideReviewRepository$review_domain_release(module, providerProvider.get());
  }

  public static ReviewModule_ProvideReviewRepository$review_domain_releaseFactory create(ReviewModule module, Provider<DependencyProvider<ReviewManager>> providerProvider) {
    return new ReviewModule_ProvideReviewRepository$review_domain_releaseFactory(module, providerProvider);
  }

  public static ReviewRepository provideReviewRepository$review_domain_release(ReviewModule instance, DependencyProvider<ReviewManager> provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRepository$brand(provider));
  }
}

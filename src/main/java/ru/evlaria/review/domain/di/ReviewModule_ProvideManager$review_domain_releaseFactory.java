/*
 * Dagger Factory for DependencyProvider<ReviewManager>, marked with ReviewScope in its
 * ScopeMetadata. get delegates to a static helper, which calls provideManager$brand on the module
 * and rejects a null result.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.reviews.generated.ReviewManager;

/**
 * This names the same ReviewScope that annotates ReviewComponent.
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
public final class ReviewModule_ProvideManager$review_domain_releaseFactory implements Factory<DependencyProvider<ReviewManager>> {
  private final ReviewModule module;

  public ReviewModule_ProvideManager$review_domain_releaseFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ReviewManager> get() {
    // No cache here; each call goes to the module again.
    return provideManager$review_domain_release(module);
  }

  public static ReviewModule_ProvideManager$review_domain_releaseFactory create(ReviewModule module) {
    return new ReviewModule_ProvideManager$review_domain_releaseFactory(module);
  }

  public static DependencyProvider<ReviewManager> provideManager$review_domain_release(ReviewModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}

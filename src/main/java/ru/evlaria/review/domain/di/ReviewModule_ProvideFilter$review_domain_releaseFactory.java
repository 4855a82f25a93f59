/*
 * Dagger Factory for ReviewListFilter that needs only the module. get calls the module's
 * provideFilter$brand through a static helper, which rejects null. Its ScopeMetadata names no
 * scope.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.review.domain.command.ReviewListFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideFilter$review_domain_releaseFactory implements Factory<ReviewListFilter> {
  private final ReviewModule module;

  public ReviewModule_ProvideFilter$review_domain_releaseFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewListFilter get() {
    // The factory keeps nothing between calls; each get reaches the module again.
    return provideFilter$review_domain_release(module);
  }

  public static ReviewModule_ProvideFilter$review_domain_releaseFactory create(ReviewModule module) {
    return new ReviewModule_ProvideFilter$review_domain_releaseFactory(module);
  }

  public static ReviewListFilter provideFilter$review_domain_release(ReviewModule instance) {
    // A null from provideFilter$brand becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}

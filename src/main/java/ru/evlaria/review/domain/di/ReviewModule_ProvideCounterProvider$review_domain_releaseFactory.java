/*
 * Dagger Factory for the CounterProvider<Integer> that ReviewComponent exposes. Each get asks the
 * wrapper provider for a ReviewCommandWrapper and passes it to the module's
 * provideCounterProvider$brand through a static helper. Its ScopeMetadata names no scope, while
 * the manager and wrapper factories name ReviewScope.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.review.domain.command.ReviewCommandWrapper;
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideCounterProvider$review_domain_releaseFactory implements Factory<CounterProvider<Integer>> {
  private final ReviewModule module;

  private final Provider<ReviewCommandWrapper> reviewCommandWrapperProvider;

  public ReviewModule_ProvideCounterProvider$review_domain_releaseFactory(ReviewModule module, Provider<ReviewCommandWrapper> reviewCommandWrapperProvider) {
    this.module = module;
    this.reviewCommandWrapperProvider = reviewCommandWrapperProvider;
  }

  @Override
  public CounterProvider<Integer> get() {
    // The wrapper is fetched from its provider on every call and never stored.
    return provideCounterProvider$review_domain_release(module, reviewCommandWrapperProvider.get());
  }

  // Takes the same arguments as the constructor.
  public static ReviewModule_ProvideCounterProvider$review_domain_releaseFactory create(ReviewModule module, Provider<ReviewCommandWrapper> reviewCommandWrapperProvider) {
    return new ReviewModule_ProvideCounterProvider$review_domain_releaseFactory(module, reviewCommandWrapperProvider);
  }

  public static CounterProvider<Integer> provideCounterProvider$review_domain_release(ReviewModule instance, ReviewCommandWrapper reviewCommandWrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterProvider$brand(reviewCommandWrapper));
  }
}

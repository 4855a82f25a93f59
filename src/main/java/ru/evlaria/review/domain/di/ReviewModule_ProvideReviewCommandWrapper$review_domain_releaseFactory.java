/*
 * Dagger Factory for the ReviewCommandWrapper that ReviewComponent exposes as wrapper. get takes a
 * ReviewRepository and then a list command from their providers. It passes both to the module's
 * provideReviewCommandWrapper$brand through a static helper that rejects null. The list command is
 * typed on paged BaseItem results, ReviewFilter queries and DataRefreshedCallback, the same
 * ReviewFilter that ReviewListFilter's builder produces.
 */
package ru.evlaria.review.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.review.domain.command.ReviewCommandWrapper;
import ru.evlaria.review.domain.command.ReviewRepository;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback;
import ru.gardetra.sbis.reviews.generated.ReviewFilter;

@ScopeMetadata("ru.evlaria.review.domain.di.ReviewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideReviewCommandWrapper$review_domain_releaseFactory implements Factory<ReviewCommandWrapper> {
  private final ReviewModule module;

  private final Provider<ReviewRepository> repositoryProvider;

  // Dagger binds by the full generic type, so this must match the module method's parameter
  // exactly; a different type argument would be a different binding.
  private final Provider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback>> listCommandProvider;

  public ReviewModule_ProvideReviewCommandWrapper$review_domain_releaseFactory(ReviewModule module, Provider<ReviewRepository> repositoryProvider, Provider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback>> listCommandProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public ReviewCommandWrapper get() {
    // Both providers are asked on every call; whether they return the same instances depends on
    // how those types are bound.
    return provideReviewCommandWrapper$review_domain_release(module, repositoryProvider.get(), listCommandProvider.get());
  }

  // Takes the same arguments as the constructor.
  public static ReviewModule_ProvideReviewCommandWrapper$review_domain_releaseFactory create(ReviewModule module, Provider<ReviewRepository> repositoryProvider, Provider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback>> listCommandProvider) {
    return new ReviewModule_ProvideReviewCommandWrapper$review_domain_releaseFactory(module, repositoryProvider, listCommandProvider);
  }

  public static ReviewCommandWrapper provideReviewCommandWrapper$review_domain_release(ReviewModule instance, ReviewRepository repository, BaseListObservableCommand<PagedListResult<BaseItem<Object>>, ReviewFilter, DataRefreshedCallback> listCommand) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewCommandWrapper$brand(repository, listCommand));
  }
}

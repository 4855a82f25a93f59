/*
 * Creates the comment list's RatingObserver from the dependency provider that wraps
 * RatingController. The controller provider is resolved when get() runs. Its value is passed to
 * the module's provideRatingObserver through the static method of the same name, which the
 * component can also call directly.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideRatingObserverFactory implements Factory<RatingObserver> {
  private final CommentListModule module;

  // Provider of the controller wrapper, the same type the rating controller factory returns.
  // Holding the Provider delays reading it until get() is called.
  private final Provider<DependencyProvider<RatingController>> ratingControllerProvider;

  public CommentListModule_ProvideRatingObserverFactory(CommentListModule module,
      Provider<DependencyProvider<RatingController>> ratingControllerProvider) {
    this.module = module;
    this.ratingControllerProvider = ratingControllerProvider;
  }

  @Override
  public RatingObserver get() {
    // Every call reads the controller provider and asks the module for a new observer; nothing is
    // stored.
    return provideRatingObserver(module, ratingControllerProvider.get());
  }

  public static CommentListModule_ProvideRatingObserverFactory create(CommentListModule module,
      Provider<DependencyProvider<RatingController>> ratingControllerProvider) {
    return new CommentListModule_ProvideRatingObserverFactory(module, ratingControllerProvider);
  }

  public static RatingObserver provideRatingObserver(CommentListModule instance, DependencyProvider<RatingController> ratingController) {
    // A null observer from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(ratingController));
  }
}

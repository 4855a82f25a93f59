/*
 * Exposes the dependency provider for RatingController, taken from the module with no inputs. The
 * rating observer factory in this package expects a Provider of this same type, and this class can
 * serve as that Provider.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideRatingControllerFactory implements Factory<DependencyProvider<RatingController>> {
  private final CommentListModule module;

  public CommentListModule_ProvideRatingControllerFactory(CommentListModule module) {
    this.module = module;
  }

  // Calls the module on every invocation; nothing is cached here.
  @Override
  public DependencyProvider<RatingController> get() {
    return provideRatingController(module);
  }

  public static CommentListModule_ProvideRatingControllerFactory create(CommentListModule module) {
    return new CommentListModule_ProvideRatingControllerFactory(module);
  }

  // Rejects a null from the module method with a NullPointerException.
  public static DependencyProvider<RatingController> provideRatingController(CommentListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController());
  }
}

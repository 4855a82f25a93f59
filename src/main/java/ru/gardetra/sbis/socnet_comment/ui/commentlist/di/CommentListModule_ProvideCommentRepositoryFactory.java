/*
 * Builds the CommentRepository for the comment list from a dependency provider that wraps
 * CommentsController. The controller provider is read only when get() is called, not when the
 * factory is created, and it is read again on every call. get() hands the value to the static
 * provideCommentRepository, which forwards it to the module.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CommentListModule module;

  // Holds a Provider rather than the value, so the controller does not have to exist when this
  // factory is constructed.
  private final Provider<DependencyProvider<CommentsController>> controllerProvider;

  public CommentListModule_ProvideCommentRepositoryFactory(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CommentRepository get() {
    return provideCommentRepository(module, controllerProvider.get());
  }

  public static CommentListModule_ProvideCommentRepositoryFactory create(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProvider) {
    return new CommentListModule_ProvideCommentRepositoryFactory(module, controllerProvider);
  }

  public static CommentRepository provideCommentRepository(CommentListModule instance, DependencyProvider<CommentsController> controller) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRepository(controller));
  }
}

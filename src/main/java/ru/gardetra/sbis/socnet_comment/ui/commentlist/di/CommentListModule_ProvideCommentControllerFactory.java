/*
 * Implements Dagger's Factory for the DependencyProvider of CommentsController. get() calls
 * CommentListModule.provideCommentController and rejects a null result. Only the module is needed,
 * so each get() yields a new wrapper unless the component keeps one under CommentListScope.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideCommentControllerFactory implements Factory<DependencyProvider<CommentsController>> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentControllerFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CommentsController> get() {
    // Delegates to the static method so both entry points share the null check.
    return provideCommentController(module);
  }

  public static CommentListModule_ProvideCommentControllerFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentControllerFactory(module);
  }

  // Throws when the module returns null instead of handing null to dependants.
  public static DependencyProvider<CommentsController> provideCommentController(CommentListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentController());
  }
}

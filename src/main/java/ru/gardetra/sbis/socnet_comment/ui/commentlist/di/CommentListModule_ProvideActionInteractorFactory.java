/*
 * Implements Dagger's Factory for CommentActionInteractor. get() takes the current repository from
 * its Provider and calls CommentListModule.provideActionInteractor, which must not return null.
 * The factory itself caches nothing; ScopeMetadata records CommentListScope so the component can
 * keep one instance.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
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
public final class CommentListModule_ProvideActionInteractorFactory implements Factory<CommentActionInteractor> {
  // Module instance whose provideActionInteractor does the actual construction.
  private final CommentListModule module;

  // The repository is requested on each get(), not at construction, so the factory can exist
  // before the repository is built.
  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentListModule_ProvideActionInteractorFactory(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentActionInteractor get() {
    // Each call builds a fresh interactor; single-instance behaviour depends on the component's
    // scoping.
    return provideActionInteractor(module, commentRepositoryProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments.
  public static CommentListModule_ProvideActionInteractorFactory create(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentListModule_ProvideActionInteractorFactory(module, commentRepositoryProvider);
  }

  // Static form that needs no factory instance. checkNotNullFromProvides throws if the module
  // method returns null.
  public static CommentActionInteractor provideActionInteractor(CommentListModule instance, CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionInteractor(commentRepository));
  }
}

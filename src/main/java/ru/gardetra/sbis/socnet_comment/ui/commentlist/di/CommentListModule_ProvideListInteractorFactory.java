/*
 * Supplies a CommentListInteractor by passing two inputs into
 * CommentListModule.provideListInteractor: a CommentRepository, and a mapper from a ListResult of
 * CommentMessage to a PagedListResult of UniversalBindingItem. Both inputs are held as providers
 * and resolved only when get is called, so the repository and mapper are fetched lazily and anew
 * each time. The static create and provideListInteractor let a caller build the factory, or run
 * the provision directly without a factory instance.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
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
public final class CommentListModule_ProvideListInteractorFactory implements Factory<CommentListInteractor> {
  private final CommentListModule module;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public CommentListModule_ProvideListInteractorFactory(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommentListInteractor get() {
    // The repository is requested before the mapper. Every call repeats both requests and the
    // module call, so repeated get calls may return distinct interactors.
    return provideListInteractor(module, commentRepositoryProvider.get(), mapperProvider.get());
  }

  public static CommentListModule_ProvideListInteractorFactory create(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new CommentListModule_ProvideListInteractorFactory(module, commentRepositoryProvider, mapperProvider);
  }

  public static CommentListInteractor provideListInteractor(CommentListModule instance,
      CommentRepository commentRepository,
      Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> mapper) {
    // A null from the module method throws a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideListInteractor(commentRepository, mapper));
  }
}

/*
 * Supplies the comment options presenter to dependency injection. get() pulls a fresh transfer
 * model and mapper from the two providers and passes them, with the module, to the static
 * providePresenter, which calls the module's own providePresenter. Nothing here caches the result,
 * so each get() asks the module again. The static create and providePresenter let callers build
 * the factory or the presenter without going through an instance.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentOptionsModule_ProvidePresenterFactory implements Factory<CommentOptionsContentContract.Presenter> {
  private final CommentOptionsModule module;

  private final Provider<CommentOptionsTransferModel> transferModelProvider;

  private final Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider;

  public CommentOptionsModule_ProvidePresenterFactory(CommentOptionsModule module,
      Provider<CommentOptionsTransferModel> transferModelProvider,
      Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider) {
    this.module = module;
    this.transferModelProvider = transferModelProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommentOptionsContentContract.Presenter get() {
    // Providers are read only here, at each get() and not in the constructor, so their values are
    // the ones current when the presenter is requested.
    return providePresenter(module, transferModelProvider.get(), mapperProvider.get());
  }

  public static CommentOptionsModule_ProvidePresenterFactory create(CommentOptionsModule module,
      Provider<CommentOptionsTransferModel> transferModelProvider,
      Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider) {
    return new CommentOptionsModule_ProvidePresenterFactory(module, transferModelProvider, mapperProvider);
  }

  public static CommentOptionsContentContract.Presenter providePresenter(
      CommentOptionsModule instance, CommentOptionsTransferModel transferModel,
      Function<CommentOptionsTransferModel, CommentOptionsModel> mapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to whoever injects the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(transferModel, mapper));
  }
}

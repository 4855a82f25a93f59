/*
 * Supplies the comment list's RatingDataProvider for CommentMessage by calling the module's
 * provider method. The component can use it in two ways: as an object through create() and get(),
 * or through the static provider method with no factory object.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideCommentRatingMapperDataProviderFactory implements Factory<RatingDataProvider<CommentMessage>> {
  // The module whose provider method runs on every get(); this class stores no result.
  private final CommentListModule module;

  public CommentListModule_ProvideCommentRatingMapperDataProviderFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public RatingDataProvider<CommentMessage> get() {
    return provideCommentRatingMapperDataProvider(module);
  }

  public static CommentListModule_ProvideCommentRatingMapperDataProviderFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentRatingMapperDataProviderFactory(module);
  }

  // Throws a NullPointerException if the module method returns null, so a null never reaches the
  // rating mapper that takes this provider.
  public static RatingDataProvider<CommentMessage> provideCommentRatingMapperDataProvider(CommentListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRatingMapperDataProvider());
  }
}

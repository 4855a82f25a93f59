/*
 * Supplies the io.reactivex Function that turns a ListResult of CommentMessage and HashMap<String,
 * String> into a PagedListResult of UniversalBindingItem. It gathers seven inputs and hands them
 * to CommentListModule.provideMapper: a themed context, a rich text converter, rating and reaction
 * mappers, the comment dependency, a target message UUID and a reaction feature flag. All inputs
 * sit behind providers and are resolved together in one get call, so nothing is built until the
 * mapper is requested. The resulting Function has the same type as the mapper input that
 * CommentListModule_ProvideListInteractorFactory consumes.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideMapperFactory implements Factory<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> {
  private final CommentListModule module;

  // provideMapper requires SbisThemedContext rather than a plain Context, so that themed wrapper
  // must be bound in the graph.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<RatingMapper<CommentMessage>> ratingMapperProvider;

  private final Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  // The target message UUID is passed through as received; this factory adds no null test for it.
  private final Provider<UUID> targetMessageUuidProvider;

  // Yields a boxed Boolean that get unboxes for provideMapper, so a null value would throw a
  // NullPointerException there.
  private final Provider<Boolean> reactionFeatureAvailableProvider;

  public CommentListModule_ProvideMapperFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RatingMapper<CommentMessage>> ratingMapperProvider,
      Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider,
      Provider<SocnetCommentDependency> dependencyProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> reactionFeatureAvailableProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.targetMessageUuidProvider = targetMessageUuidProvider;
    this.reactionFeatureAvailableProvider = reactionFeatureAvailableProvider;
  }

  @Override
  public Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> get(
      ) {
    // Providers are queried left to right in parameter order, each once per call. With no caching
    // here, every get builds a fresh Function through the module.
    return provideMapper(module, contextProvider.get(), richTextConverterProvider.get(), ratingMapperProvider.get(), reactionMapperProvider.get(), dependencyProvider.get(), targetMessageUuidProvider.get(), reactionFeatureAvailableProvider.get());
  }

  public static CommentListModule_ProvideMapperFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RatingMapper<CommentMessage>> ratingMapperProvider,
      Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider,
      Provider<SocnetCommentDependency> dependencyProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> reactionFeatureAvailableProvider) {
    // Same as the constructor: the providers are only stored, and none is resolved at creation
    // time.
    return new CommentListModule_ProvideMapperFactory(module, contextProvider, richTextConverterProvider, ratingMapperProvider, reactionMapperProvider, dependencyProvider, targetMessageUuidProvider, reactionFeatureAvailableProvider);
  }

  public static Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> provideMapper(
      CommentListModule instance, SbisThemedContext context, RichTextConverter richTextConverter,
      RatingMapper<CommentMessage> ratingMapper,
      SocnetReactionMapper<CommentMessage> reactionMapper, SocnetCommentDependency dependency,
      UUID targetMessageUuid, boolean reactionFeatureAvailable) {
    // A null returned by the module method fails here with a NullPointerException, so callers of
    // get never receive a null Function.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, richTextConverter, ratingMapper, reactionMapper, dependency, targetMessageUuid, reactionFeatureAvailable));
  }
}

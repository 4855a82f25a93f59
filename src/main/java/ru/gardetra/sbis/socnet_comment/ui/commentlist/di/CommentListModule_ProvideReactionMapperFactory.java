/*
 * Supplies a SocnetReactionMapper for CommentMessage by feeding a SocnetReactionPanelDataProvider
 * into CommentListModule.provideReactionMapper. The data provider input has the type that
 * CommentListModule_ProvideReactionDataProviderFactory yields. It is resolved lazily, only when
 * get runs.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<CommentMessage>> {
  private final CommentListModule module;

  private final Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider;

  public CommentListModule_ProvideReactionMapperFactory(CommentListModule module,
      Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<CommentMessage> get() {
    // Each call resolves the data provider again and asks the module for a new mapper; nothing is
    // cached here.
    return provideReactionMapper(module, dataProvider.get());
  }

  public static CommentListModule_ProvideReactionMapperFactory create(CommentListModule module,
      Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider) {
    return new CommentListModule_ProvideReactionMapperFactory(module, dataProvider);
  }

  public static SocnetReactionMapper<CommentMessage> provideReactionMapper(CommentListModule instance,
      SocnetReactionPanelDataProvider<CommentMessage> dataProvider) {
    // A null mapper from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionMapper(dataProvider));
  }
}

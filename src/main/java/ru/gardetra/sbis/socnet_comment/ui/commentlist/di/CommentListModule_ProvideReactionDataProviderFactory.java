/*
 * Supplies a SocnetReactionPanelDataProvider typed to CommentMessage by calling
 * CommentListModule.provideReactionDataProvider. That method takes no inputs, so the factory holds
 * only the module.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.comments.generated.CommentMessage;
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
public final class CommentListModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<CommentMessage>> {
  private final CommentListModule module;

  public CommentListModule_ProvideReactionDataProviderFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public SocnetReactionPanelDataProvider<CommentMessage> get() {
    // Calls the module on every get, with no caching of its own.
    return provideReactionDataProvider(module);
  }

  public static CommentListModule_ProvideReactionDataProviderFactory create(
      CommentListModule module) {
    // Equivalent to the constructor, matching the static create entry of the other factories in
    // this package.
    return new CommentListModule_ProvideReactionDataProviderFactory(module);
  }

  public static SocnetReactionPanelDataProvider<CommentMessage> provideReactionDataProvider(
      CommentListModule instance) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionDataProvider());
  }
}

package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideScrollConfigurationFactory implements Factory<PendingScrollConfiguration> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CommentListModule_ProvideScrollConfigurationFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingScrollConfiguration get() {
    return provideScrollConfiguration(module, contextProvider.get());
  }

  public static CommentListModule_ProvideScrollConfigurationFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentListModule_ProvideScrollConfigurationFactory(module, contextProvider);
  }

  public static PendingScrollConfiguration provideScrollConfiguration(CommentListModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideScrollConfiguration(context));
  }
}

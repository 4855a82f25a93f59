package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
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
public final class CommentOptionsModule_ProvideOptionsMapperFactory implements Factory<Function<CommentOptionsTransferModel, CommentOptionsModel>> {
  private final CommentOptionsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CommentOptionsModule_ProvideOptionsMapperFactory(CommentOptionsModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<CommentOptionsTransferModel, CommentOptionsModel> get() {
    return provideOptionsMapper(module, contextProvider.get());
  }

  public static CommentOptionsModule_ProvideOptionsMapperFactory create(CommentOptionsModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentOptionsModule_ProvideOptionsMapperFactory(module, contextProvider);
  }

  public static Function<CommentOptionsTransferModel, CommentOptionsModel> provideOptionsMapper(
      CommentOptionsModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptionsMapper(context));
  }
}

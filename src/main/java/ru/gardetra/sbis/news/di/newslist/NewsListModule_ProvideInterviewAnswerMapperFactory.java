/*
 * Supplies an InterviewAnswerMapper by resolving a SbisThemedContext from its provider and handing
 * it to NewsListModule.provideInterviewAnswerMapper. Both get() and the static helper reach the
 * module through one path, so both enforce the same non-null rule.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInterviewAnswerMapperFactory implements Factory<InterviewAnswerMapper> {
  /**
   * The module instance whose provide method does the actual construction; it stays fixed for the
   * life of this factory.
   */
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideInterviewAnswerMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterviewAnswerMapper get() {
    // The context is fetched anew on each call and this class keeps no result, so every call
    // builds through the module again.
    return provideInterviewAnswerMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideInterviewAnswerMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideInterviewAnswerMapperFactory(module, contextProvider);
  }

  public static InterviewAnswerMapper provideInterviewAnswerMapper(NewsListModule instance, SbisThemedContext context) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewAnswerMapper(context));
  }
}

/*
 * Produces an InterviewMapper from a SbisThemedContext and an InterviewAnswerMapper, delegating
 * construction to NewsListModule.provideInterviewMapper. The answer mapper input has the type that
 * the InterviewAnswerMapper factory in this package supplies, so this binding depends on that one.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInterviewMapperFactory implements Factory<InterviewMapper> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Queried on every get(), so whether the answer mapper is shared or built anew each time depends
   * on how this provider is scoped, not on this class.
   */
  private final Provider<InterviewAnswerMapper> answerMapperProvider;

  public NewsListModule_ProvideInterviewMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider, Provider<InterviewAnswerMapper> answerMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.answerMapperProvider = answerMapperProvider;
  }

  @Override
  public InterviewMapper get() {
    // The context is resolved first, then the answer mapper, and then the module builds the mapper
    // from both.
    return provideInterviewMapper(module, contextProvider.get(), answerMapperProvider.get());
  }

  public static NewsListModule_ProvideInterviewMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider, Provider<InterviewAnswerMapper> answerMapperProvider) {
    return new NewsListModule_ProvideInterviewMapperFactory(module, contextProvider, answerMapperProvider);
  }

  public static InterviewMapper provideInterviewMapper(NewsListModule instance, SbisThemedContext context, InterviewAnswerMapper answerMapper) {
    // A non-null result is enforced; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewMapper(context, answerMapper));
  }
}

/*
 * Builds the mapper that turns one Feed into a UniversalBindingItem by handing fifteen
 * collaborators to NewsListModule.provideItemMapper. The factory holds the module and one Provider
 * per collaborator, and resolves none of them when it is constructed. Each get() call pulls a
 * value from every provider in declaration order, calls the module method, and rejects a null
 * result. Several inputs line up by type with other factories here: the SocnetReactionMapper<Feed>
 * matches the reaction mapper factory's output, and the NewsListWidgetConverterProvider matches
 * the widget converter factory's output. The Function<Feed, UniversalBindingItem> produced here is
 * the item mapper type the list mapper factory consumes.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.news.adapter.item.data.InvitationData;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.BannerSettings;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.ZenParams;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;

/**
 * The scope annotation only records NewsListScope as metadata. This class keeps no instance
 * between calls, so calling get() twice on the same factory makes two separate module calls.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListModule_ProvideItemMapperFactory implements Factory<Function<Feed, UniversalBindingItem>> {
  // Module instance whose provideItemMapper method does the actual construction; it is the
  // receiver on every get() and is never replaced.
  private final NewsListModule module;

  // Like the fields below, this is a Provider rather than a value, so the collaborator is looked
  // up only when get() runs, not when the factory is built.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider;

  private final Provider<InterviewMapper> interviewMapperProvider;

  private final Provider<RatingMapper<Feed>> ratingMapperProvider;

  private final Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider;

  // The invitation mapper is held as a plain RxJava Function from Feed to InvitationData rather
  // than a dedicated mapper class, so it is matched purely by that generic signature.
  private final Provider<Function<Feed, InvitationData>> invitationMapperProvider;

  private final Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider;

  private final Provider<BannerMapper<BannerSettings>> bannerMapperProvider;

  private final Provider<BannerMapper<ZenParams>> zenBannerMapperProvider;

  private final Provider<WebViewButtonMapper> webViewButtonMapperProvider;

  private final Provider<SocnetReactionMapper<Feed>> reactionMapperProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  private final Provider<NewsDependency> dependencyProvider;

  private final Provider<NewsListWidgetConverterProvider> widgetConverterProvider;

  // Stores the module and all fifteen providers exactly as given, with no null check. A null
  // provider only fails later, with a NullPointerException, when get() dereferences it.
  public NewsListModule_ProvideItemMapperFactory(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<RatingMapper<Feed>> ratingMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<Function<Feed, InvitationData>> invitationMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper<BannerSettings>> bannerMapperProvider,
      Provider<BannerMapper<ZenParams>> zenBannerMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsListWidgetConverterProvider> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.personListViewManagerFactoryProvider = personListViewManagerFactoryProvider;
    this.interviewMapperProvider = interviewMapperProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.captionAuthorMapperProvider = captionAuthorMapperProvider;
    this.invitationMapperProvider = invitationMapperProvider;
    this.authorDateInfoMapperProvider = authorDateInfoMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.zenBannerMapperProvider = zenBannerMapperProvider;
    this.webViewButtonMapperProvider = webViewButtonMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.dependencyProvider = dependencyProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  // Resolves every dependency and builds a new mapper on each call. If any provider throws, the
  // later providers are not queried and the module method is never reached.
  @Override
  public Function<Feed, UniversalBindingItem> get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // starting with the themed context and ending with the widget converter provider.
    return provideItemMapper(module, contextProvider.get(), richTextConverterProvider.get(), personListViewManagerFactoryProvider.get(), interviewMapperProvider.get(), ratingMapperProvider.get(), captionAuthorMapperProvider.get(), invitationMapperProvider.get(), authorDateInfoMapperProvider.get(), bannerMapperProvider.get(), zenBannerMapperProvider.get(), webViewButtonMapperProvider.get(), reactionMapperProvider.get(), blockingServiceProvider.get(), dependencyProvider.get(), widgetConverterProvider.get());
  }

  // Static entry point equivalent to the constructor; it adds no checks and no caching.
  public static NewsListModule_ProvideItemMapperFactory create(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<RatingMapper<Feed>> ratingMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<Function<Feed, InvitationData>> invitationMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper<BannerSettings>> bannerMapperProvider,
      Provider<BannerMapper<ZenParams>> zenBannerMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsListWidgetConverterProvider> widgetConverterProvider) {
    return new NewsListModule_ProvideItemMapperFactory(module, contextProvider, richTextConverterProvider, personListViewManagerFactoryProvider, interviewMapperProvider, ratingMapperProvider, captionAuthorMapperProvider, invitationMapperProvider, authorDateInfoMapperProvider, bannerMapperProvider, zenBannerMapperProvider, webViewButtonMapperProvider, reactionMapperProvider, blockingServiceProvider, dependencyProvider, widgetConverterProvider);
  }

  // Lets a caller that already holds the fifteen resolved collaborators build the mapper directly,
  // skipping the providers. get() also routes through here, so both paths share the same null
  // check.
  public static Function<Feed, UniversalBindingItem> provideItemMapper(NewsListModule instance,
      SbisThemedContext context, RichTextConverter richTextConverter,
      SocnetPersonCollageLineViewManager.Factory personListViewManagerFactory,
      InterviewMapper interviewMapper, RatingMapper<Feed> ratingMapper,
      CaptionAuthorInfoMapper captionAuthorMapper, Function<Feed, InvitationData> invitationMapper,
      AuthorDateInfoMapper authorDateInfoMapper, BannerMapper<BannerSettings> bannerMapper,
      BannerMapper<ZenParams> zenBannerMapper, WebViewButtonMapper webViewButtonMapper,
      SocnetReactionMapper<Feed> reactionMapper, NewsBlockingService blockingService,
      NewsDependency dependency, NewsListWidgetConverterProvider widgetConverter) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so a null mapper never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(context, richTextConverter, personListViewManagerFactory, interviewMapper, ratingMapper, captionAuthorMapper, invitationMapper, authorDateInfoMapper, bannerMapper, zenBannerMapper, webViewButtonMapper, reactionMapper, blockingService, dependency, widgetConverter));
  }
}

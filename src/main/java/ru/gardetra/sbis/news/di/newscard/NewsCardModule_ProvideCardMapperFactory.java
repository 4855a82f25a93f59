/*
 * Supplies the function that turns a Feed into a NewsCardViewModel by handing eighteen resolved
 * dependencies, plus the module, to NewsCardModule.provideCardMapper. The constructor or create
 * only stores the providers. Each get call resolves every provider and then calls the static
 * provideCardMapper, which delegates to the module and rejects a null result. The reaction mapper
 * and widget converter it asks for are the same types the sibling factories in this package
 * return.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper;
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper;
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper;
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.BannerSettings;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * These annotations only record that the binding belongs to NewsCardScope and that one of its
 * inputs carries a javax.inject.Named qualifier. The factory itself keeps no cached result, so
 * every get call runs the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsCardModule_ProvideCardMapperFactory implements Factory<Function<Feed, NewsCardViewModel>> {
  // Shared module instance whose provideCardMapper builds the function. It is stored as given,
  // with no null check.
  private final NewsCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Supplies a boxed Boolean that is unboxed to the primitive isRepost parameter when get passes
  // it on. A null value from this provider would therefore throw NullPointerException before the
  // module is called.
  private final Provider<Boolean> isRepostProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<InterviewMapper> interviewMapperProvider;

  private final Provider<InvitationDataMapper> invitationDataMapperProvider;

  // Rating mapper typed to Feed, matching the Feed input of the function being built.
  private final Provider<RatingMapper<Feed>> ratingMapperProvider;

  private final Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider;

  private final Provider<MotivationRecipientMapper> motivationRecipientMapperProvider;

  private final Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider;

  private final Provider<BannerMapper<BannerSettings>> bannerMapperProvider;

  private final Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider;

  private final Provider<WebViewButtonMapper> webViewButtonMapperProvider;

  // Yields SocnetReactionMapper<Feed>, the same type NewsCardModule_ProvideReactionMapperFactory
  // returns.
  private final Provider<SocnetReactionMapper<Feed>> reactionMapperProvider;

  private final Provider<FeedActionsMapper> feedActionsMapperProvider;

  private final Provider<NewsCardToolbarMapper> toolbarMapperProvider;

  private final Provider<NewsDependency> dependencyProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  // Yields WidgetConverter, the same type NewsCardModule_ProvideWidgetFrameConverterFactory
  // returns.
  private final Provider<WidgetConverter> widgetConverterProvider;

  // Only stores the module and providers; no dependency is created until get is called.
  public NewsCardModule_ProvideCardMapperFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isRepostProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<InvitationDataMapper> invitationDataMapperProvider,
      Provider<RatingMapper<Feed>> ratingMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<MotivationRecipientMapper> motivationRecipientMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper<BannerSettings>> bannerMapperProvider,
      Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<FeedActionsMapper> feedActionsMapperProvider,
      Provider<NewsCardToolbarMapper> toolbarMapperProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isRepostProvider = isRepostProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.interviewMapperProvider = interviewMapperProvider;
    this.invitationDataMapperProvider = invitationDataMapperProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.captionAuthorMapperProvider = captionAuthorMapperProvider;
    this.motivationRecipientMapperProvider = motivationRecipientMapperProvider;
    this.authorDateInfoMapperProvider = authorDateInfoMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.attachmentCardVMMapperProvider = attachmentCardVMMapperProvider;
    this.webViewButtonMapperProvider = webViewButtonMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.feedActionsMapperProvider = feedActionsMapperProvider;
    this.toolbarMapperProvider = toolbarMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  @Override
  public Function<Feed, NewsCardViewModel> get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order, from context through widgetConverter. This happens before the module runs, and any
    // provider that builds a new object on each call yields a fresh instance for each get.
    return provideCardMapper(module, contextProvider.get(), isRepostProvider.get(), richTextConverterProvider.get(), interviewMapperProvider.get(), invitationDataMapperProvider.get(), ratingMapperProvider.get(), captionAuthorMapperProvider.get(), motivationRecipientMapperProvider.get(), authorDateInfoMapperProvider.get(), bannerMapperProvider.get(), attachmentCardVMMapperProvider.get(), webViewButtonMapperProvider.get(), reactionMapperProvider.get(), feedActionsMapperProvider.get(), toolbarMapperProvider.get(), dependencyProvider.get(), blockingServiceProvider.get(), widgetConverterProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order. It lets callers build the
  // factory without naming the constructor.
  public static NewsCardModule_ProvideCardMapperFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isRepostProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<InvitationDataMapper> invitationDataMapperProvider,
      Provider<RatingMapper<Feed>> ratingMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<MotivationRecipientMapper> motivationRecipientMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper<BannerSettings>> bannerMapperProvider,
      Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<FeedActionsMapper> feedActionsMapperProvider,
      Provider<NewsCardToolbarMapper> toolbarMapperProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    return new NewsCardModule_ProvideCardMapperFactory(module, contextProvider, isRepostProvider, richTextConverterProvider, interviewMapperProvider, invitationDataMapperProvider, ratingMapperProvider, captionAuthorMapperProvider, motivationRecipientMapperProvider, authorDateInfoMapperProvider, bannerMapperProvider, attachmentCardVMMapperProvider, webViewButtonMapperProvider, reactionMapperProvider, feedActionsMapperProvider, toolbarMapperProvider, dependencyProvider, blockingServiceProvider, widgetConverterProvider);
  }

  // Takes already resolved instances rather than providers, so code that holds the dependencies
  // can build the function without going through get.
  public static Function<Feed, NewsCardViewModel> provideCardMapper(NewsCardModule module,
      SbisThemedContext context, boolean isRepost, RichTextConverter richTextConverter,
      InterviewMapper interviewMapper, InvitationDataMapper invitationDataMapper,
      RatingMapper<Feed> ratingMapper, CaptionAuthorInfoMapper captionAuthorMapper,
      MotivationRecipientMapper motivationRecipientMapper,
      AuthorDateInfoMapper authorDateInfoMapper, BannerMapper<BannerSettings> bannerMapper,
      AttachmentCardVMMapper attachmentCardVMMapper, WebViewButtonMapper webViewButtonMapper,
      SocnetReactionMapper<Feed> reactionMapper, FeedActionsMapper feedActionsMapper,
      NewsCardToolbarMapper toolbarMapper, NewsDependency dependency,
      NewsBlockingService blockingService, WidgetConverter widgetConverter) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so a successful call never hands back a null function.
    return Preconditions.checkNotNullFromProvides(module.provideCardMapper(context, isRepost, richTextConverter, interviewMapper, invitationDataMapper, ratingMapper, captionAuthorMapper, motivationRecipientMapper, authorDateInfoMapper, bannerMapper, attachmentCardVMMapper, webViewButtonMapper, reactionMapper, feedActionsMapper, toolbarMapper, dependency, blockingService, widgetConverter));
  }
}

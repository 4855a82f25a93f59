/*
 * Builds one news-feed list item from a Feed. The blocking check decides whether text content is
 * attached and whether the item can be removed. The caption, banner, rating, optional reactions
 * and web-view data are filled from the feed and the injected sub-mappers. Rich-text JSON goes
 * through the shared converter.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import io.reactivex.functions.Function
import java.text.DateFormat
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.BannerSettings
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.ZenParams
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper

/**
 * Маппер новости [Feed] в элемент ленты [NewsListVM]: шапка (автор и дата), текст анонса, оценки и реакции.
 * Новость заблокированного автора (или скрытая пользователем) не даёт смахнуть себя повторно и остаётся без текста.
 */
internal class NewsItemMapper(
    private val context: Context,
    private val richTextConverter: RichTextConverter,
    private val personListViewManagerFactory: SocnetPersonCollageLineViewManager.Factory,
    private val interviewMapper: InterviewMapper,
    private val ratingMapper: RatingMapper<Feed>,
    private val captionAuthorMapper: CaptionAuthorInfoMapper,
    private val invitationMapper: Function<Feed, InvitationData>,
    private val authorDateInfoMapper: AuthorDateInfoMapper,
    private val bannerMapper: BannerMapper<BannerSettings>,
    private val zenBannerMapper: BannerMapper<ZenParams>,
    private val webViewButtonMapper: WebViewButtonMapper,
    private val reactionMapper: SocnetReactionMapper<Feed>,
    private val blockingService: NewsBlockingService,
    private val widgetConverter: NewsListWidgetConverterProvider,
    private val isFeatureReactionEnabledShown: Boolean
) : Function<Feed, UniversalBindingItem> {

    /**
     * Created once per mapper with the short date and time styles of the default locale; every
     * item's date is formatted with it.
     */
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    override fun apply(feed: Feed): UniversalBindingItem {
        val eventUuid = feed.eventId.toString()
        // Computed once and used both for the content and for canRemove below.
        val isBlocked = blockingService.isNewsBlocked(feed.eventId, feed.author)
        return NewsListVM(eventUuid, feed.anchor, feed.mainEventType, eventUuid).apply {
            val isRepost = feed.mainEventType == FeedEventType.REPOST
            // Only reposts carry a comment; a null or empty repost JSON gives no comment.
            repostComment = if (isRepost) feed.repostJson?.takeIf { it.isNotEmpty() }?.let(::convert) else null
            counterId = feed.counterId
            // No subheader override is passed and the postponed flag is always false, so the date
            // line shows either the draft caption or the formatted date.
            caption = CaptionVM(
                authorInfo = captionAuthorMapper.apply(feed.mainCaption, null, feed.isAutoDoc),
                date = authorDateInfoMapper.apply(feed.flags, dateFormat.format(feed.dateTime), false)
            )
            // Blocked news gets no content data at all, so title, logo and text are all missing.
            if (!isBlocked) {
                contentData = NewsContentData().apply {
                    header.header = feed.title
                    header.logoUrl = feed.logoUrl
                    // The brief is preferred. A null or empty brief falls back to the full text,
                    // and if both are empty the text is null.
                    text = feed.briefJson?.takeIf { it.isNotEmpty() }?.let(::convert)
                        ?: feed.textJson?.takeIf { it.isNotEmpty() }?.let(::convert)
                }
            }
            // Zen parameters take precedence over banner settings; with neither, the banner is
            // null.
            bannerData = feed.zenParams?.let(zenBannerMapper::apply) ?: feed.bannerSettings?.let(bannerMapper::apply)
            ratingData = ratingMapper.apply(feed)
            if (isFeatureReactionEnabledShown) {
                reactionData = reactionMapper(feed)
            }
            // Opened as a link and titled with the news title; an empty external URL gives no web
            // view.
            webViewData = feed.externalUrl?.takeIf { it.isNotEmpty() }?.let { WebViewData(it, feed.title, true) }
            webViewButtonData = feed.buttonConfig?.let(webViewButtonMapper::apply)
            canRemove = !isBlocked
            // Drafts cannot be added to favorites.
            canFavorite = !feed.flags.isDraft
        }
    }

    private fun convert(json: String): Spannable = richTextConverter.convert(json)
}

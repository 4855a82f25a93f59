/*
 * Builds a group-wall list item from a Feed, a reduced form of the news-feed item. The author line
 * is the raw caption header, the date is never marked as draft or postponed, only Zen banners are
 * used, and wall items can never be removed.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import io.reactivex.functions.Function
import java.text.DateFormat
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.ZenParams

/**
 * Маппер новости стены группы в элемент [NewsListVM]: шапка с автором и датой, заголовок, текст анонса
 * и баннер; текст заблокированной новости не показывается.
 */
internal class WallItemMapper(
    private val context: Context,
    private val bannerMapper: BannerMapper<ZenParams>,
    private val richTextConverter: RichTextConverter,
    private val blockingService: NewsBlockingService
) : Function<Feed, UniversalBindingItem> {

    /**
     * Short date and time format of the default locale, created once per mapper.
     */
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    override fun apply(feed: Feed): UniversalBindingItem {
        val eventUuid = feed.eventId.toString()
        // Only decides whether content data is attached.
        val isBlocked = blockingService.isNewsBlocked(feed.eventId, feed.author)
        return NewsListVM(eventUuid, feed.anchor, feed.mainEventType, eventUuid).apply {
            repostComment = if (feed.mainEventType == FeedEventType.REPOST) feed.repostJson?.takeIf { it.isNotEmpty() }?.let(richTextConverter::convert) else null
            counterId = feed.counterId
            caption = CaptionVM(authorInfo = feed.mainCaption.header, date = dateFormat.format(feed.dateTime))
            if (!isBlocked) {
                contentData = NewsContentData().apply {
                    header.header = feed.title
                    header.logoUrl = feed.logoUrl
                    // The brief is taken whenever it is non-null, and emptiness is checked after
                    // that choice, so an empty brief gives null text even if the full text exists.
                    text = (feed.briefJson ?: feed.textJson)?.takeIf { it.isNotEmpty() }?.let(richTextConverter::convert)
                }
            }
            // No Zen parameters means no banner; banner settings are not read here.
            bannerData = feed.zenParams?.let(bannerMapper::apply)
            canRemove = false
        }
    }
}

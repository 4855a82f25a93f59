package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.text.Spanned
import java.util.UUID
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Элемент ленты новостей.
 *
 * @property eventUuid идентификатор новости, по которому открывается её карточка
 */
class NewsListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType?,
    @JvmField val eventUuid: String
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {

    /** Баннер новости, если он есть. */
    @JvmField
    var bannerData: BannerViewData? = null

    /** Идентификатор счётчика оценок и реакций новости. */
    @JvmField
    var counterId: UUID? = null

    /** Комментарий автора репоста (null - новость не репост или репост без комментария). */
    @JvmField
    var repostComment: Spanned? = null

    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is NewsListVM && eventUuid == other.eventUuid &&
            bannerData == other.bannerData && repostComment == other.repostComment

    override fun hashCode(): Int = 31 * super.hashCode() + eventUuid.hashCode()
}

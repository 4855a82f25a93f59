/*
 * List item model for a link entry with a banner; beyond its base class it only supplies its
 * data-binding variables.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Новость-ссылка с баннером в ленте: шапка и баннер, нажатие открывает ссылку.
 */
class BannerLinkListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType?
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {

    /**
     * One binding variable: the item layout gets this very instance under its generated id.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.BannerLinkListVM, this@BannerLinkListVM) }
}

/*
 * List item model for a motivation entry, adding its positive or negative kind and an optional
 * repost comment to the base item fields. Equality compares both of these on top of the base
 * comparison, while the hash uses only the kind.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.text.Spanned
import android.util.SparseArray
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Мотивация в ленте: благодарность ([isPositive]) или замечание сотрудникам.
 */
class MotivationListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType?,
    val isPositive: Boolean
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {

    /** Комментарий автора репоста мотивации (null - не репост). */
    @JvmField
    var repostComment: Spanned? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.MotivationListVM, this@MotivationListVM) }

    /**
     * Both added fields must match as well as the base fields; repostComment is compared with the
     * Spanned equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is MotivationListVM && isPositive == other.isPositive && repostComment == other.repostComment

    /**
     * repostComment stays out of the hash, which is consistent with equals because equals only
     * adds conditions to the ones the hash covers.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + isPositive.hashCode()
}

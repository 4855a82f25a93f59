/*
 * Caption item used above a repost or above its original. It holds date and author text that data
 * binding reads.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Шапка репоста (или исходной новости в репосте): автор и дата публикации.
 */
internal class NewsRepostCaptionVM : UniversalBindingItem(NewsRepostCaptionVM::class.java.name) {

    /**
     * Both fields start null and are set after construction; together they make up the whole of
     * equality.
     */
    @JvmField
    var date: CharSequence? = null

    @JvmField
    var authorInfo: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsRepostCaptionVM, this@NewsRepostCaptionVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_CAPTION

    override fun equals(other: Any?): Boolean =
        this === other || other is NewsRepostCaptionVM &&
            date == other.date &&
            authorInfo == other.authorInfo

    /**
     * Hash built from date and author, in the same order as equals checks them.
     */
    override fun hashCode(): Int = listOf<Any?>(date, authorInfo).hashCode()

}

/*
 * Motivation header row wrapping NewsHeaderData; it compares by that data alone.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.NewsHeaderData
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Шапка мотивации: заголовок, подзаголовок и логотип [header].
 */
internal class MotivationHeaderItem(val header: NewsHeaderData) : UniversalBindingItem(MotivationHeaderItem::class.java.name) {

    /**
     * Registered under the BR.NewsHeaderVM key rather than BR.ViewModel, so the layout variable of
     * that name receives this item.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsHeaderVM, this@MotivationHeaderItem) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_MOTIVATION_HEADER

    /**
     * Equality and hash delegate to NewsHeaderData.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is MotivationHeaderItem &&
            header == other.header

    override fun hashCode(): Int = listOf<Any?>(header).hashCode()

}

/*
 * List item carrying the news title for the header row, compared only by that title.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Заголовок новости.
 */
internal class NewsHeaderVM : UniversalBindingItem(NewsHeaderVM::class.java.name) {

    /**
     * CharSequence equality depends on the implementation: a String and a spanned text with the
     * same characters are not equal.
     */
    @JvmField
    var header: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsHeaderVM, this@NewsHeaderVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_HEADER

    override fun equals(other: Any?): Boolean =
        this === other || other is NewsHeaderVM &&
            header == other.header

    override fun hashCode(): Int = listOf<Any?>(header).hashCode()

}

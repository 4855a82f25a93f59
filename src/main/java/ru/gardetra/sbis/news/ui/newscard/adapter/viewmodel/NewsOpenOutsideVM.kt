/*
 * Row item for the external link under a news item, identified by its url and the link title.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Ссылка «открыть во внешнем источнике» под новостью: адрес [url] и заголовок ссылки.
 */
internal class NewsOpenOutsideVM(val url: String) : UniversalBindingItem(NewsOpenOutsideVM::class.java.name) {

    /**
     * When null, only the url distinguishes items.
     */
    @JvmField
    var linkTitle: String? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsOpenOutsideVM, this@NewsOpenOutsideVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_OPEN_OUTSIDE

    /**
     * Both url and title must match for two items to be equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NewsOpenOutsideVM &&
            url == other.url &&
            linkTitle == other.linkTitle

    /**
     * Uses the same fields as equals.
     */
    override fun hashCode(): Int = listOf<Any?>(url, linkTitle).hashCode()

}

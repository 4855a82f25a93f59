/*
 * List item for the comment block header; the header text is its only field and the only thing
 * compared.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Заголовок блока комментариев карточки с их числом.
 */
internal class NewsCommentHeaderVM : UniversalBindingItem(NewsCommentHeaderVM::class.java.name) {

    /**
     * Null until set, and two items with null text are equal.
     */
    @JvmField
    var headerText: String? = null

    /**
     * The layout receives the whole item as BR.NewsCommentHeaderVM.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsCommentHeaderVM, this@NewsCommentHeaderVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_COMMENT_HEADER

    override fun equals(other: Any?): Boolean =
        this === other || other is NewsCommentHeaderVM &&
            headerText == other.headerText

    /**
     * A single-element list hash, consistent with equals.
     */
    override fun hashCode(): Int = listOf<Any?>(headerText).hashCode()

}

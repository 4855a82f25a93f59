/*
 * Represents the divider between the reactions and the comments. It carries no data, binds no
 * layout variables and reports the comment-divider view type.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Модель разделителя между панелью реакций и списком комментариев для отчетных новостей
 */
internal class NewsCommentDividerVM: UniversalBindingItem(NewsCommentDividerVM::class.java.name) {

    /**
     * Returns false for any other item, so no change animation is requested for the divider.
     */
    override fun supportChangeAnimation(other: Any?): Boolean = false

    override fun createBindingVariables(): SparseArray<Any> = SparseArray()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (NewsCommentDividerVM::class.java != other?.javaClass) return false

        other as NewsCommentDividerVM

        return true
    }

    /**
     * All instances share one hash, which matches equals treating any two dividers as equal.
     */
    override fun hashCode(): Int {
        return NewsCommentDividerVM::class.java.hashCode()
    }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_COMMENT_DIVIDER
}

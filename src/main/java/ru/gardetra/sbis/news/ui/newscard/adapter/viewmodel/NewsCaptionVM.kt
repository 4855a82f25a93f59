/*
 * Card caption item holding the publication date and the news flags; both are plain mutable fields
 * read by data binding.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Шапка карточки новости: строка автора и даты публикации, флаги новости.
 */
internal class NewsCaptionVM : UniversalBindingItem(NewsCaptionVM::class.java.name) {

    /**
     * Both fields feed equals and hashCode, so assigning them after the item is placed in a list
     * changes how it compares.
     */
    @JvmField
    var date: CharSequence? = null

    @JvmField
    var feedFlags: FeedFlags? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsCaptionVM, this@NewsCaptionVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_CAPTION

    override fun equals(other: Any?): Boolean =
        this === other || other is NewsCaptionVM &&
            date == other.date &&
            feedFlags == other.feedFlags

    /**
     * The hash uses the same fields as equals.
     */
    override fun hashCode(): Int = listOf<Any?>(date, feedFlags).hashCode()

}

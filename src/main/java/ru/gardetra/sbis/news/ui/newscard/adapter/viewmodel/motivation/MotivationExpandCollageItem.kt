/*
 * Toggle row under the motivation recipients. It carries one flag that is both its content and its
 * identity.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Кнопка «развернуть» ([expand] = true) или «свернуть» список получателей мотивации.
 */
internal class MotivationExpandCollageItem(val expand: Boolean) : UniversalBindingItem(MotivationExpandCollageItem::class.java.name) {

    /**
     * Uses the generic BR.ViewModel variable, as most other motivation rows do.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.ViewModel, this@MotivationExpandCollageItem) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_MOTIVATION_EXPAND_COLLAGE

    /**
     * Any two items with the same flag are equal, so there are only two distinct values.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is MotivationExpandCollageItem &&
            expand == other.expand

    override fun hashCode(): Int = listOf<Any?>(expand).hashCode()

}

/*
 * Stateless divider row placed before the motivation recipients block.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Разделитель перед блоком получателей мотивации.
 */
internal class MotivationPersonBlockDividerItem : UniversalBindingItem(MotivationPersonBlockDividerItem::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.ViewModel, this@MotivationPersonBlockDividerItem) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON_BLOCK_DIVIDER

    /**
     * Every divider equals every other, so the adapter sees at most one distinct divider value.
     */
    override fun equals(other: Any?): Boolean = other is MotivationPersonBlockDividerItem

    /**
     * A constant hash taken from the class, consistent with equals being true for all instances.
     */
    override fun hashCode(): Int = MotivationPersonBlockDividerItem::class.java.hashCode()

}

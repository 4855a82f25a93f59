/*
 * Collapsed motivation recipients row that delegates the photo strip to a collage line manager.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType

/**
 * Свёрнутые получатели мотивации: строка-коллаж их фото, которой управляет [manager].
 */
internal class MotivationPersonCollageItem(val manager: SocnetPersonCollageLineViewManager) : UniversalBindingItem(MotivationPersonCollageItem::class.java.name) {

    /**
     * Exposes the item, and through it the manager, as BR.ViewModel.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.ViewModel, this@MotivationPersonCollageItem) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON_COLLAGE

    /**
     * Two items are equal only when their managers are equal under the manager's own equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is MotivationPersonCollageItem &&
            manager == other.manager

    /**
     * Hashes the manager the same way.
     */
    override fun hashCode(): Int = listOf<Any?>(manager).hashCode()

}

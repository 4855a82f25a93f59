/*
 * Repost item that nests a list of other adapter items for the original news, plus event data and
 * an open flag, under a uuid.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.data.model.EventData

/**
 * Репост: шапка и содержимое исходной новости [itemList], событие [eventData] и признак, что исходную новость можно открыть.
 */
internal class NewsRepostVM(val uuid: String) : UniversalBindingItem(NewsRepostVM::class.java.name) {

    @JvmField
    var eventData: EventData? = null

    /**
     * Starts empty. Equality compares nested items one by one, so a change in any of them makes
     * the repost differ.
     */
    @JvmField
    var itemList: List<UniversalBindingItem> = emptyList()

    @JvmField
    var canOpen: Boolean = false

    /**
     * The layout receives the whole item as BR.NewsRepostVM.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NewsRepostVM, this@NewsRepostVM) }

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST

    /**
     * All four fields must match, uuid included.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NewsRepostVM &&
            uuid == other.uuid &&
            eventData == other.eventData &&
            itemList == other.itemList &&
            canOpen == other.canOpen

    override fun hashCode(): Int = listOf<Any?>(uuid, eventData, itemList, canOpen).hashCode()

}

/*
 * RecyclerView adapter for the purchase list on top of SabyClientsPaginationAdapter. Each item's
 * type field chooses a holder, and the callbacks of each holder built here push into the matching
 * PublishSubject of the shared AdapterClicksWrapper. Types not handled here fall back to the base
 * adapter's holders. The only local state, headersToStatsVisible, is read by header holders
 * through a lambda, so setHeadersToStatsVisible plus a refresh changes every header.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.adapter

import android.view.ViewGroup
import java.util.Date
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchase.R
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseCarouselHolder
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseHeaderHolder
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseHolder
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.obnera.syroria_purchase.R as PurchaseListR

/**
 * Адаптер списка покупок: карусель, заголовки месяцев и покупки. Клики уходят в [wrapper].
 */
class PurchaseAdapter(private val wrapper: AdapterClicksWrapper) : SabyClientsPaginationAdapter<BaseItem<Any>>() {

    /**
     * Read by header holders at bind and click time rather than copied into them, so one flag
     * controls all headers.
     */
    private var headersToStatsVisible = false

    /**
     * A null model gets DEFAULT_ITEM_TYPE.
     */
    override fun getItemType(dataModel: BaseItem<Any>?): Int = dataModel?.type ?: DEFAULT_ITEM_TYPE

    /**
     * Each branch builds a holder for a narrower item type; the cast widens it and assumes items
     * of that view type carry the matching data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            // Carousel entry taps go straight to purchaseCarouselItemClicks.
            R.id.purchase_сarousel_id -> PurchaseCarouselHolder(parent) { wrapper.purchaseCarouselItemClicks.onNext(it) }
            // The flag is passed as a lambda, not a value, so existing holders see later changes.
            PurchaseListR.id.purchase_header_id -> PurchaseHeaderHolder(parent, { headersToStatsVisible }) {
                wrapper.headerToStatsClicks.onNext(it)
            }
            // Row taps and swipe deletes go to separate subjects.
            PurchaseListR.id.purchase_id -> PurchaseHolder(
                parent,
                { wrapper.purchaseClicks.onNext(it) },
                { wrapper.swipeRemoveClicked.onNext(it) }
            )
            else -> super.onCreateViewHolder(parent, viewType)
        } as AbstractViewHolder<BaseItem<Any>>

    /** Показать или скрыть стрелки перехода к статистике у заголовков месяцев. */
    fun setHeadersToStatsVisible(isVisible: Boolean) {
        // Returns early when nothing changes, so the list is not refreshed needlessly.
        if (headersToStatsVisible == isVisible) return
        headersToStatsVisible = isVisible
        // Headers read the flag in bind, so visible ones need this refresh to show or hide their
        // arrow.
        notifyContentChanged()
    }

    /** Закрыть все смахнутые панели. */
    fun closeAllSwipePanels() {
        // Goes through SwipeHelper rather than the holders; PurchaseHolder also closes its own
        // panel on every bind.
        SwipeHelper.closeAll()
    }
}

/** Данные элементов списка покупок по типам. */
internal typealias PurchaseItem = BaseItem<Purchase>
/**
 * Header data is a Date that PurchaseHeaderHolder formats as month and year.
 */
internal typealias PurchaseHeaderItem = BaseItem<Date>
/**
 * Carousel data is a list of wrapped models; PurchaseCarouselHolder unwraps each item's data.
 */
internal typealias PurchaseCarouselItem = BaseItem<List<BaseItem<PurchaseCarouselModel>>>

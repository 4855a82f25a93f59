/*
 * Turns paged BaseItem rows into purchase-screen view holders and routes row taps into the
 * AdapterClicksWrapper subjects. View types are resource ids read from each item's type, and
 * unmatched ids fall back to the base adapter. A set of hidden adapter positions, replaced as a
 * whole by setItemsVisibility, is applied at bind time by collapsing matching rows.
 */
package ru.gardetra.brands.purchase.presentation.adapter

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.obnera.syroria_purchase.R as PurchaseListR
import ru.gardetra.brands.purchase.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseCarouselHolder
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseHeaderHolder
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder.PurchaseHolder
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Адаптер списка покупок: карусель, заголовки месяцев и покупки. Клики уходят в [wrapper].
 * Заголовки месяцев здесь без перехода к статистике.
 */
internal class PurchaseListAdapter(private val wrapper: AdapterClicksWrapper) :
    SabyClientsPaginationAdapter<BaseItem<Any>>() {

    /** Позиции адаптера, скрытые через [setItemsVisibility]. */
    private val hiddenPositions = mutableSetOf<Int>()

    /**
     * A null item gets DEFAULT_ITEM_TYPE rather than failing.
     */
    override fun getItemType(dataModel: BaseItem<Any>?): Int = dataModel?.type ?: DEFAULT_ITEM_TYPE

    /**
     * The cast is unchecked because each holder is built for its own item kind, and pairing
     * holders with items relies on each item's type id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.purchase_сarousel_id -> PurchaseCarouselHolder(parent) { wrapper.purchaseCarouselItemClicks.onNext(it) }
            // Header holders get a predicate that always answers false and an empty click handler,
            // so taps on a header emit to no subject.
            PurchaseListR.id.purchase_header_id -> PurchaseHeaderHolder(parent, { false }) {}
            PurchaseListR.id.purchase_id -> PurchaseHolder(
                parent,
                { wrapper.purchaseClicks.onNext(it) },
                { wrapper.swipeRemoveClicked.onNext(it) }
            )
            else -> super.onCreateViewHolder(parent, viewType)
        } as AbstractViewHolder<BaseItem<Any>>

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        // Visibility is reset on every bind because holders are reused, so a holder hidden at one
        // position must be shown again when it is bound elsewhere. Example: if position 5 is in
        // hiddenPositions, that row gets GONE and height 0, while position 6 gets visible and
        // WRAP_CONTENT. When layoutParams is null, only the visibility flag changes.
        super.onBindViewHolder(holder, position)
        val isVisible = position !in hiddenPositions
        holder.itemView.isVisible = isVisible
        holder.itemView.layoutParams?.let {
            it.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            holder.itemView.layoutParams = it
        }
    }

    /**
     * Задать видимость элементов: ключи [itemsVisibility] - индексы данных, [indexConverter]
     * переводит их в позиции адаптера (null - элемента в адаптере нет).
     */
    fun setItemsVisibility(itemsVisibility: SparseBooleanArray, indexConverter: (dataIndex: Int?) -> Int?) {
        // Clearing first makes each call replace the whole hidden set. Example: keys 2→false and
        // 4→true with a converter adding 1 hide only position 3. Only false values are stored, and
        // indices the converter maps to null are skipped.
        hiddenPositions.clear()
        for (i in 0 until itemsVisibility.size()) {
            val position = indexConverter(itemsVisibility.keyAt(i)) ?: continue
            if (!itemsVisibility.valueAt(i)) hiddenPositions.add(position)
        }
        notifyContentChanged()
    }

    /** Закрыть все смахнутые панели. */
    fun closeAllSwipePanels() {
        SwipeHelper.closeAll()
    }
}

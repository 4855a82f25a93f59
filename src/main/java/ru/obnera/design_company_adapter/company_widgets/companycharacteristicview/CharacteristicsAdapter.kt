/*
 * Holds a company's characteristic chips and lets callers edit the list in place. The insert and
 * remove methods change the adapter content and send the matching per-row notification, so only
 * the affected rows are redrawn. A row's view type is its item type. The "more" type gets a styled
 * text button, and every other type gets a CharacteristicView chip.
 */
package ru.obnera.design_company_adapter.company_widgets.companycharacteristicview

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.CharacteristicView
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Список характеристик компании: плашки с названием и кнопка «ещё» (тип элемента
 * obnera_design_company_adapter_characteristic_more_id), нажатие на которую вызывает [onMoreItemClick].
 */
class CharacteristicsAdapter : AbstractListAdapter<BaseItem<String>, AbstractViewHolder<BaseItem<String>>>() {

    /**
     * Read when the button is clicked, not when the holder is created, so assigning a new action
     * later also reaches existing "more" buttons.
     */
    var onMoreItemClick: () -> Unit = {}

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<String>> =
        if (viewType == R.id.obnera_design_company_adapter_characteristic_more_id) {
            MoreHolder(parent)
        } else {
            TitleHolder(parent)
        }

    /** Вставить [item] в позицию [position]. */
    fun insertItem(position: Int, item: BaseItem<String>) {
        // position must lie in 0..size; otherwise add throws IndexOutOfBoundsException before any
        // notification is sent.
        content.add(position, item)
        notifyItemInserted(position)
    }

    /** Вставить [items] начиная с позиции [position]. */
    fun insertItems(position: Int, items: List<BaseItem<String>>) {
        content.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }

    /** Убрать [item] из позиции [position]. */
    fun removeItem(position: Int, item: BaseItem<String>) {
        // Removes only when the item at position equals the given item. For a stale or
        // out-of-range position getOrNull gives null or another item, and the list and
        // notifications stay untouched.
        if (content.getOrNull(position) == item) {
            content.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private class TitleHolder(parent: ViewGroup) :
        AbstractViewHolder<BaseItem<String>>(CharacteristicView(parent.context)) {

        override fun bind(dataModel: BaseItem<String>) {
            super.bind(dataModel)
            (itemView as CharacteristicView).dataText = dataModel.data
        }
    }

    /**
     * Inner, unlike TitleHolder, so its click listener can reach the adapter's onMoreItemClick.
     */
    private inner class MoreHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<String>>(
        TextView(parent.context).apply {
            /**
             * The theme is initialised from the context before its iconPaint supplies the
             * typeface, colour and pixel text size.
             */
            CharacteristicsTheme.init(context)
            typeface = CharacteristicsTheme.iconPaint.typeface
            setTextColor(CharacteristicsTheme.iconPaint.color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CharacteristicsTheme.iconPaint.textSize)
            /**
             * Uses the same horizontal padding as a CharacteristicView chip, with 3 dp top and
             * bottom.
             */
            setPadding(CharacteristicView.horizontalPadding.dp, 3.dp, CharacteristicView.horizontalPadding.dp, 3.dp)
        }
    ) {

        init {
            itemView.setOnClickListener { onMoreItemClick() }
        }

        override fun bind(dataModel: BaseItem<String>) {
            super.bind(dataModel)
            (itemView as TextView).text = dataModel.data
        }
    }
}

/*
 * Binds a BaseItem whose data is either a plain String or a MoreItemData wrapping a String to a
 * BaseCompanyDetailsHolderView, passing the fixed icon and title line limit given to the
 * constructor. A plain string is shown with a count of 0 and the icon enabled. Clicking the row
 * reports the shown text and the item type through onItemClick.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Базовый вью-холдер для элементов деталей компании
 */
open class BaseCompanyDetailsHolder(
    parent: ViewGroup,
    private val icon: String,
    private val onItemClick: (String, Int) -> Unit = { _, _ -> },
    private val titleMaxLines: Int = 1,
    onMoreClick: () -> Unit = {}
) : AbstractViewHolder<BaseItem<Any>>(
    BaseCompanyDetailsHolderView(parent.context, onMoreClick)
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val textData = mapDataToString(dataModel)
        (itemView as BaseCompanyDetailsHolderView).setData(
            icon,
            textData,
            (dataModel.data as? MoreItemData)?.moreCount ?: 0,
            (dataModel.data as? MoreItemData)?.hasIcon ?: true,
            titleMaxLines
        )
        // The listener is replaced on each bind, so a click reports the text of the item currently
        // bound.
        itemView.setOnClickListener {
            onItemClick(textData, dataModel.type)
        }
    }

    // The default unwraps MoreItemData only when its data is a String. Otherwise it casts data
    // itself to String, which throws ClassCastException for a MoreItemData holding anything else.
    open fun mapDataToString(dataModel: BaseItem<Any>): String =
        ((dataModel.data as? MoreItemData)?.data as? String) ?: dataModel.data as String

    // This carries the shown data together with the count and icon flag that bind passes to
    // setData.
    data class MoreItemData(
        val data: Any,
        var moreCount: Int,
        val hasIcon: Boolean = true
    )
}

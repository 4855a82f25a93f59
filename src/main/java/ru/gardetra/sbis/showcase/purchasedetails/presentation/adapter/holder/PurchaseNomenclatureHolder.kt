/*
 * Renders one receipt position. A folder root is shown in bold with an open or closed marker; any
 * other position shows its price and, when the price is visible, a quantity times unit price line.
 * Clicking a folder calls foldUnfoldClickAction with the adapter position, and clicking a
 * clickable position calls its own listener.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.obnera.design.view.SabyClientsViewUtils

/**
 * Холдер позиции чека. Нажатие на папку раскрывает или сворачивает её через [foldUnfoldClickAction],
 * нажатие на кликабельную позицию вызывает её обработчик.
 */
internal class PurchaseNomenclatureHolder(
    parent: ViewGroup,
    private val foldUnfoldClickAction: (PurchaseData, Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    verticalBlock(parent.context)
) {

    /** Привязать позицию; [isFolderOpen] - раскрыта ли папка. */
    fun bind(dataModel: BaseItem<Any>, isFolderOpen: Boolean) {
        super.bind(dataModel)
        val position = dataModel.data as PurchaseData
        with(itemView as LinearLayout) {
            removeAllViews()
            val isFolder = position.displayType == PurchaseData.DisplayType.FOLDER_ROOT
            // Folder roots get ▾ when open and ▸ when closed; every other position keeps its bare
            // title.
            val title = if (isFolder) (if (isFolderOpen) "▾ " else "▸ ") + position.title else position.title
            // A hidden price leaves the price cell empty but still adds the row.
            val price = if (position.isHiddenPrice) "" else position.totalPrice.formatWithDotIfHaveFraction()
            addRow(title, price, bold = isFolder)
            // The breakdown row appears only for non-folders with a visible price. It reads as
            // quantity, unit, the × sign and unit price, and its value cell is empty.
            if (!isFolder && !position.isHiddenPrice) {
                addRow("${position.quantity.formatWithDotIfHaveFraction()} ${position.unit} × ${position.unitPrice.formatWithDotIfHaveFraction()}", "")
            }
            // Positions inside a folder are indented 24 dp and all others 12 dp, so children sit
            // under their root. Only the left padding changes.
            val indent = if (position.displayType == PurchaseData.DisplayType.FOLDER_ITEM) SabyClientsViewUtils.getDp(24) else SabyClientsViewUtils.getDp(12)
            setPadding(indent, paddingTop, paddingRight, paddingBottom)
            // The listener is replaced on every bind, so it captures the position object of the
            // current bind.
            setOnClickListener {
                when {
                    // The adapter position is read at click time, not at bind.
                    isFolder -> foldUnfoldClickAction(position, bindingAdapterPosition)
                    // Clicks on a non-clickable position, or one whose listener is null, do
                    // nothing.
                    position.clickableType == PurchaseData.ClickableType.CLICKABLE -> position.onClickListener?.invoke(position)
                }
            }
        }
    }
}

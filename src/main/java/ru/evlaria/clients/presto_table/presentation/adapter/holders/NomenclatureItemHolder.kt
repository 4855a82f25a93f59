/*
 * Renders one purchase line as a row: a title that fills the remaining width and a right-aligned
 * price that is hidden when the item hides its price. The title joins the name and quantity,
 * adding a fold arrow for a folder root and an indent for a folder item.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * [AbstractViewHolder] позиции счёта: название, количество и сумма. Позиция с модификаторами
 * раскрывается и сворачивается нажатием, прочие передают нажатие своему обработчику.
 */
internal class NomenclatureItemHolder private constructor(
    root: LinearLayout,
    private val foldUnfoldClickAction: (PurchaseData, Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(root) {

    private val title = TextView(root.context)
    private val price = TextView(root.context).apply { gravity = Gravity.END }

    constructor(parent: ViewGroup, foldUnfoldClickAction: (PurchaseData, Int) -> Unit) : this(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        },
        foldUnfoldClickAction
    )

    init {
        // A width of 0 with weight 1 lets the title take all the space left after the price, which
        // keeps its own width on the right.
        root.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(price, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The one-argument bind always draws a folder as closed, so a caller must use the two-argument
     * form to show the open arrow.
     */
    override fun bind(dataModel: BaseItem<Any>) = bind(dataModel, false)

    fun bind(dataModel: BaseItem<Any>, isFolderOpened: Boolean) {
        super.bind(dataModel)
        val data = dataModel.data as PurchaseData
        val isFolder = data.displayType == PurchaseData.DisplayType.FOLDER_ROOT
        // Whole numbers drop the fraction: 2.0 shows as "2", while 1.5 stays "1.5".
        val quantity = if (data.quantity % 1.0 == 0.0) data.quantity.toLong().toString() else data.quantity.toString()
        title.text = when {
            isFolder -> "${if (isFolderOpened) "▾" else "▸"} ${data.title} × $quantity"
            data.displayType == PurchaseData.DisplayType.FOLDER_ITEM -> "    ${data.title} × $quantity"
            else -> "${data.title} × $quantity"
        }
        price.visibility = if (data.isHiddenPrice) View.GONE else View.VISIBLE
        // Two decimals in the default locale, so 150.5 shows as 150.50, or as 150,50 under a comma
        // locale.
        price.text = "%.2f".format(data.totalPrice)
        itemView.setOnClickListener {
            // A folder root reports its data and current position; other rows call their own
            // listener, and a null listener makes the tap do nothing.
            if (isFolder) foldUnfoldClickAction(data, bindingAdapterPosition) else data.onClickListener?.invoke(data)
        }
    }
}

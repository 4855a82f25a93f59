/*
 * Purchase row holder built in code. A SwipeableLayout wraps a horizontal row with the company
 * name and details on the left and the sum on the right. bind fills the texts, keys the swipe
 * layout by the purchase uuid and closes it. It sets a delete menu only for purchases that can be
 * deleted. Taps on the row and on delete report the bound purchase through the two callbacks.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseItem
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Покупка: компания, состав, дата и сумма. Покупку, которую можно удалить, смахивают к кнопке удаления.
 */
internal class PurchaseHolder private constructor(
    private val layout: SwipeableLayout,
    private val onClick: (Purchase) -> Unit,
    private val onRemove: (Purchase) -> Unit
) : AbstractViewHolder<PurchaseItem>(layout) {

    private val title = TextView(layout.context)
    private val subtitle = TextView(layout.context)
    /**
     * Right-aligned so sums line up at the row's end.
     */
    private val sum = TextView(layout.context).apply { gravity = Gravity.END }

    constructor(parent: ViewGroup, onClick: (Purchase) -> Unit, onRemove: (Purchase) -> Unit) :
        this(SwipeableLayout(parent.context), onClick, onRemove)

    init {
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp in pixels, e.g. 48 at density 3.0; vertical padding is half that.
        val padding = (16 * layout.resources.displayMetrics.density).toInt()
        val texts = LinearLayout(layout.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
        }
        val content = LinearLayout(layout.context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding / 2, padding, padding / 2)
            setBackgroundColor(android.graphics.Color.WHITE)
            // Width 0 with weight 1 gives the texts all the space the sum leaves, which keeps the
            // sum at the end.
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(sum)
        }
        // The content row is the swipe layout's child that gets clicks and is swiped.
        layout.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Reads the model at tap time, so a recycled row reports its current purchase; a tap
        // before the first bind does nothing.
        content.setOnClickListener { mDataModel?.let { onClick(it.data) } }
    }

    override fun bind(dataModel: PurchaseItem) {
        super.bind(dataModel)
        val purchase = dataModel.data
        title.text = purchase.companyName
        // Date and comma-joined item names, separated by a middle dot; a blank part is dropped,
        // e.g. no item names leaves only the date.
        subtitle.text = listOf(
            SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(purchase.date),
            purchase.itemNames.joinToString()
        ).filter { it.isNotBlank() }.joinToString(" · ")
        // Grouping separator and at most two fraction digits, e.g. 1234.5 gives 1,234.5 with
        // English symbols; separators follow the default locale.
        sum.text = DecimalFormat("#,##0.##").format(purchase.sum)
        // Set on every bind because the same layout is reused for different purchases.
        layout.itemUuid = purchase.uuid.toString()
        // Closes a panel left open by the purchase this recycled row showed before.
        layout.close(false)
        // A purchase that cannot be deleted gets an empty menu, so no delete action is offered.
        layout.menu = if (purchase.canBeDeleted) {
            listOf(
                IconItem(SwipeIcon(DesignR.string.design_mobile_icon_swipe_delete), SwipeItemStyle.RED) {
                    // Captures this bind's purchase; the next bind replaces the menu and with it
                    // the captured purchase.
                    onRemove(purchase)
                }
            )
        } else {
            emptyList()
        }
    }
}

/*
 * Shows a full-width SbisButton whose title is set once at creation and which calls onClick with
 * no arguments when tapped.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import android.widget.FrameLayout
import ru.evlaria.clients.presto_table.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisButton

/** [AbstractViewHolder] кнопки оформления заказа из черновиков в списке стола. */
internal class DraftButtonHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    SbisButton(parent.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setTitleRes(R.string.presto_table_order_button_text)
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The item's data is never read, and every bind only reattaches the same no-argument
        // action, so each item this holder shows triggers the same call.
        itemView.setOnClickListener { onClick() }
    }
}

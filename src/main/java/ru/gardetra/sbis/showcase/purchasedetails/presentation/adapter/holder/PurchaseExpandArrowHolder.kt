/*
 * Draws a centered icon-font arrow that expands or collapses extra purchase fields. A click
 * reports the holder's adapter position, and bind rotates the arrow to match the expanded state.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.TypefaceManager
import ru.obnera.design.view.SabyClientsViewUtils

/**
 * Стрелка, раскрывающая и сворачивающая дополнительные поля покупки; нажатие передаёт позицию в [onClick].
 */
internal class PurchaseExpandArrowHolder(
    parent: ViewGroup,
    private val onClick: (Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        typeface = TypefaceManager.getSbisMobileIconTypeface(parent.context)
        /**
         * The arrow glyph comes from a design string resource and is drawn with the icon typeface
         * set on the line above.
         */
        text = parent.context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow)
        val padding = SabyClientsViewUtils.getDp(8)
        setPadding(padding, padding, padding, padding)
    }
) {

    init {
        // The position is read when the click happens, not at bind, so it stays correct after
        // items above are inserted or removed. It is NO_POSITION (-1) while the holder is not
        // bound to an adapter position.
        itemView.setOnClickListener { onClick(bindingAdapterPosition) }
    }

    /** Стрелка смотрит вверх, когда поля раскрыты ([expanded]). */
    fun bind(dataModel: BaseItem<Any>, expanded: Boolean) {
        super.bind(dataModel)
        // Sets an absolute rotation instead of toggling, so rebinding with the same state changes
        // nothing: 0 degrees when collapsed, 180 when expanded.
        itemView.rotation = if (expanded) 180f else 0f
    }
}

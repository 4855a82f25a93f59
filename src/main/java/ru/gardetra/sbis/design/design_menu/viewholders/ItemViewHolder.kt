/*
 * Binds BaseMenuItem entries to a MenuItemView by passing the item, selection mode, marker
 * position and hasMenuItems flag to the view's setParams, and forwards taps to the click listener
 * as the holder's adapter position. Other item types return early and leave the view unchanged.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder] для [BaseMenuItem].
 */
internal class ItemViewHolder(
    private val view: MenuItemView,
    styleHolder: SbisMenuStyleHolder,
    private val clickListener: ((position: Int) -> Unit)?
) : BaseViewHolder(
    view = view,
    styleHolder = styleHolder
) {

    override fun bind(
        item: MenuItem,
        selectionType: MenuSelectionType,
        hasMenuItems: Boolean,
        markerPosition: HorizontalPosition
    ) {
        if (item !is BaseMenuItem) return

        // The listener is set again on every bind, and the position is looked up at tap time so it
        // matches the current adapter order.
        view.setOnClickListener { clickListener?.invoke(bindingAdapterPosition) }

        view.setParams(
            item = item,
            hasMenuItems = hasMenuItems,
            selectionType = selectionType,
            markerPosition = markerPosition
        )
    }
}

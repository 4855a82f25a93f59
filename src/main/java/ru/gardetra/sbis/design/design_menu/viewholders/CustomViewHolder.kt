/*
 * Shows a CustomViewMenuItem by building its view through the item's factory into the holder's
 * ViewGroup on every bind, and reports taps to the click listener as the adapter position.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition

/** Холдер для отображения кастомных view. */
internal class CustomViewHolder(view: ViewGroup,
                                styleHolder: SbisMenuStyleHolder,
                                val clickListener: ((Int) -> Unit)?
) : BaseViewHolder(view, styleHolder) {

    override fun bind(
        item: MenuItem,
        selectionType: MenuSelectionType,
        hasMenuItems: Boolean,
        markerPosition: HorizontalPosition
    ) {
        if (item !is CustomViewMenuItem) return

        val viewGroup = itemView as ViewGroup

        // Holders are reused, so old content is cleared first; otherwise each rebind would stack
        // another child, since the factory makes a new view every call.
        viewGroup.removeAllViews()
        val view: View = item.factory(viewGroup.context)
        viewGroup.addView(view)

        itemView.setOnClickListener {
            // The position is read when tapped rather than at bind time, so it follows later moves
            // in the adapter.
            clickListener?.invoke(bindingAdapterPosition)
        }
    }
}

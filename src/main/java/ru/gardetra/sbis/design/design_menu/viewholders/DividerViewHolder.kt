/*
 * Displays a Divider row in the menu: the row's height and margins are set once from the style
 * holder when the holder is created, and each bind hands the left line, text and right line views
 * to the Divider to configure. Items that are not a Divider are ignored.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.databinding.DesignMenuTextDividerBinding
import ru.gardetra.sbis.design.design_menu.dividers.Divider
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition

/** [androidx.recyclerview.widget.RecyclerView.ViewHolder] для разделителя из [DesignMenuTextDividerBinding]. */
internal class DividerViewHolder(
    private val binding: DesignMenuTextDividerBinding,
    styleHolder: SbisMenuStyleHolder
) : BaseViewHolder(binding.root, styleHolder) {

    /**
     * Size and margins come only from the style, not the item, so they are applied once here; the
     * cast expects the root to already hold RecyclerView.LayoutParams and throws
     * ClassCastException otherwise.
     */
    init {
        binding.root.apply {
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                height = styleHolder.dividerHeight
                topMargin = styleHolder.dividerMarginTop
                bottomMargin = styleHolder.dividerMarginBottom
            }
        }
    }

    override fun bind(
        item: MenuItem,
        selectionType: MenuSelectionType,
        hasMenuItems: Boolean,
        markerPosition: HorizontalPosition
    ) {
        (item as? Divider)?.configureDefaultLayoutDivider(
            leftLine = binding.menuDividerLineLeft,
            textView = binding.menuDividerText,
            rightLine = binding.menuDividerLineRight
        )
    }
}

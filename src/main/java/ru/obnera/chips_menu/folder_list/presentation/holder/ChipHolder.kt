/*
 * A list view holder that shows a folder as an accented chip. buildChipView creates the view once
 * per holder. bind then fills in the caption and selected state from a ChipsMenuFolderItem. A
 * click first sends the item to onItemClick and then sends a FolderSelection built with false to
 * folderSelections.
 */
package ru.obnera.chips_menu.folder_list.presentation.holder

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.R
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsStyle
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

internal class ChipHolder(
    context: Context,
    private val onItemClick: Subject<ChipsMenuFolderItem>,
    private val folderSelections: Subject<FolderSelection>,
) : AbstractViewHolder<Any>(buildChipView(context)) {

    /**
     * dataModel must be a ChipsMenuFolderItem, or the cast throws.
     */
    override fun bind(dataModel: Any) {
        super.bind(dataModel)

        (dataModel as ChipsMenuFolderItem).apply {
            (itemView as SbisChipsItemView).apply {
                // Copying the existing itemConfig keeps every field except the caption.
                itemConfig = itemConfig.copy(caption = SbisChipsCaption(caption = name))
                isSelected = dataModel.selected
            }
        }

        // The listener is replaced on each bind, so a recycled holder reports the item it last
        // bound.
        itemView.setOnClickListener {
            onItemClick.onNext(dataModel)
            folderSelections.onNext(FolderSelection(dataModel, false))
        }
    }

}

/**
 * Gives the chip a fixed id, wrap-content size, 8dp start and end margins, and 4dp top and bottom
 * margins, with the dp values converted to pixels by getDp.
 */
private fun buildChipView(context: Context) = SbisChipsItemView(context).apply {
    id = R.id.chips_menu_chips_item_view

    layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        marginStart = SabyClientsViewUtils.getDp(8)
        topMargin = SabyClientsViewUtils.getDp(4)
        marginEnd = SabyClientsViewUtils.getDp(8)
        bottomMargin = SabyClientsViewUtils.getDp(4)

    }

    // Copying keeps the default chip config except for the accented primary style and the X2S
    // height.
    chipsConfig = chipsConfig.copy(
        style = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.PRIMARY),
        size = InlineHeight.X2S
    )
}

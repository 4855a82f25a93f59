/*
 * A list view holder that shows a folder name as plain text in a FolderNameView. A selected item
 * uses the medium font and the textColor attribute, while an unselected one uses the regular font
 * and labelTextColor. Size, padding and maximum width are the same either way. A click sends the
 * item to onItemClick and then a FolderSelection built with false to folderSelections.
 */
package ru.obnera.chips_menu.folder_list.presentation.holder

import android.content.Context
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.chips_menu.presentation.holder.view.FolderNameView
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

internal class NameHolder(
    context: Context,
    private val onItemClick: Subject<ChipsMenuFolderItem>,
    private val folderSelections: Subject<FolderSelection>,
) : AbstractViewHolder<Any>(FolderNameView(context)) {

    override fun bind(dataModel: Any) {
        super.bind(dataModel)

        // Throws ClassCastException if the list binds anything other than a ChipsMenuFolderItem
        // here.
        val item = dataModel as ChipsMenuFolderItem
        // For example, selected = true gives the medium font with textColor, and false gives the
        // regular font with labelTextColor.
        val itemTypeFace =
            if (item.selected) TypefaceManager.getRobotoMediumFont(itemView.context)
            else TypefaceManager.getRobotoRegularFont(itemView.context)
        val itemTextColor =
            if (item.selected) getColorFromAttr(itemView.context, R.attr.textColor)
            else getColorFromAttr(itemView.context, R.attr.labelTextColor)

        (itemView as FolderNameView).setData(
            text = item.name,
            typeface = itemTypeFace,
            textSize = SabyClientsViewUtils.getDp(14f),
            horizontalTextPadding = SabyClientsViewUtils.getDp(8),
            verticalTextPadding = SabyClientsViewUtils.getDp(8),
            maxWidth = SabyClientsViewUtils.getDp(200),
            textColor = itemTextColor
        )

        // Replaced on each bind so that a recycled holder emits its current item. item and
        // dataModel refer to the same object.
        itemView.setOnClickListener {
            onItemClick.onNext(item)
            folderSelections.onNext(FolderSelection(dataModel, false))
        }
    }

}

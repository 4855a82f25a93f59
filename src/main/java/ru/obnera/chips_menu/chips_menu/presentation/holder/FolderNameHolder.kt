/*
 * Shows a folder item's name in FolderNameView, styled as a heading when the item type is MENU. A
 * MENU item gets the medium font, the defaultTextColorHeading theme attribute and getDp(24f). Any
 * other type gets the regular font, the textColor attribute and getDp(14f).
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.content.Context
import ru.obnera.chips_menu.chips_menu.presentation.holder.view.FolderNameView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Отображает наименование папки/меню в списке чипсов.
 */
internal class FolderNameHolder(
    context: Context
) : AbstractViewHolder<Any>(FolderNameView(context)) {

    override fun bind(dataModel: Any) {
        super.bind(dataModel)
        // The cast throws for anything but ChipsMenuFolderItem; the provider creates this holder
        // only for folder items whose type is not FOLDER.
        with(dataModel as ChipsMenuFolderItem) {
            val isMenu = type == FolderType.MENU
            val textFont =
                if (isMenu) TypefaceManager.getRobotoMediumFont(itemView.context)
                else TypefaceManager.getRobotoRegularFont(itemView.context)
            val textTypeAttr =
                if (isMenu) R.attr.defaultTextColorHeading
                else R.attr.textColor
            // The colour is read from the theme of the item view's context, so it follows the
            // current theme.
            val textColor = getColorFromAttr(itemView.context, textTypeAttr)
            val textSize =
                if (isMenu) SabyClientsViewUtils.getDp(24f)
                else SabyClientsViewUtils.getDp(14f)
            (itemView as FolderNameView).setData(
                folderName = name,
                folderNameFont = textFont,
                folderNameSize = textSize,
                folderNameColor = textColor
            )
        }
    }
}

/*
 * Binds a folder item into a FolderNameView row and reports clicks on that row. Each bind reads
 * the regular Roboto font and the theme's text color from the item view, passes them with fixed dp
 * sizes to setData, and then attaches a click listener that pushes the bound folder into the
 * shared itemClicks subject.
 */
package ru.obnera.chips_menu.folder_list_panel.presentation.holder

import android.content.Context
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.chips_menu.presentation.holder.view.FolderNameView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Холдер для отображения названия папки
 *
 * @param context контекст для создания вью
 * @param itemClicks субъект для уведомления о клике на элемент
 *
 */
internal class PanelFolderNameHolder(
    context: Context,
    private val itemClicks: Subject<ChipsMenuFolderItem>
) : AbstractViewHolder<Any>(FolderNameView(context)) {

    override fun bind(dataModel: Any) {
        super.bind(dataModel)
        // The holder is typed for Any, so the adapter must send only ChipsMenuFolderItem here; any
        // other model makes this cast throw ClassCastException.
        val folder: ChipsMenuFolderItem = dataModel as ChipsMenuFolderItem

        val typeface = TypefaceManager.getRobotoRegularFont(itemView.context)
        val folderTextColor = itemView.getColorFromAttr(R.attr.textColor)

        (itemView as FolderNameView).setData(
            folder.name,
            typeface,
            SabyClientsViewUtils.getDp(18.0f),
            SabyClientsViewUtils.getDp(12),
            SabyClientsViewUtils.getDp(12),
            textColor = folderTextColor
        )
        // The listener is replaced on every bind and captures the current folder, so a recycled
        // row emits only the item it shows now.
        itemView.setOnClickListener {
            itemClicks.onNext(folder)
        }
    }
}

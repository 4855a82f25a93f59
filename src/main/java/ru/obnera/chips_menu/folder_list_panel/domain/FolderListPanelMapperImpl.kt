/*
 * Maps chips menu data items into folder panel rows. Each item is cast to ChipsMenuFolderItem and
 * wrapped in an Item that shares one holder helper, which creates PanelFolderNameHolder views
 * given the click subject. Every section lookup returns the same Options instance.
 */
package ru.obnera.chips_menu.folder_list_panel.domain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.folder_list_panel.presentation.holder.PanelFolderNameHolder
import ru.obnera.chips_menu.utils.DefaultHolderHelper
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер папок панели списка папок: каждая папка - строка с названием, нажатие уходит в [folderClicks].
 */
internal class FolderListPanelMapperImpl(
    private val folderClicks: Subject<ChipsMenuFolderItem>
) : ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Created once per mapper, so all rows share the view type chips_menu_folder_name_item and the
     * list can recycle holders between them.
     */
    private val holderHelper = DefaultHolderHelper(
        { parent: ViewGroup -> PanelFolderNameHolder(parent.context, folderClicks) },
        R.id.chips_menu_folder_name_item
    )

    /**
     * Built on the first mapSection call and reused after that.
     */
    private val options by lazy { Options() }

    @Suppress("UNCHECKED_CAST")
    override fun map(
        item: ChipsMenuDataItem<Any>,
        defaultClickAction: (ChipsMenuDataItem<Any>) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Any item that is not a ChipsMenuFolderItem throws ClassCastException here;
        // defaultClickAction is ignored.
        val folder = item as ChipsMenuFolderItem
        // The folder must also implement ComparableItem, or the comparable cast fails.
        return Item(
            data = folder,
            holderHelper = holderHelper,
            comparable = folder as ComparableItem<Any>
        )
    }

    override fun mapSection(item: ChipsMenuDataItem<Any>): SectionOptions = options
}

/*
 * Turns chips-menu data items into list Items and picks a view holder by folder type. map casts
 * each item to ChipsMenuFolderItem and copies it with selected set to whether its folderId equals
 * selectedFolderId. It then wraps the copy with a holder helper, uses the copy itself as the
 * comparator, and marks it selectable. Holders built here send clicks into the folderClicks and
 * folderSelections subjects passed in, so those subjects are shared by every holder this mapper
 * creates.
 */
package ru.obnera.chips_menu.folder_list.domain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.folder_list.presentation.holder.ChipHolder
import ru.obnera.chips_menu.chips_menu.presentation.holder.FolderHolder
import ru.obnera.chips_menu.folder_list.presentation.holder.NameHolder
import ru.obnera.chips_menu.utils.DefaultHolderHelper
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

internal class FolderListMapperImpl(
    private val folderClicks: Subject<ChipsMenuFolderItem>,
    private val folderSelections: Subject<FolderSelection>,
    private val folderConfig: NodeLeafDisplayConfig
) : FolderListMapper {

    /**
     * Read on every map call, so the highlight only moves for items mapped after this changes. For
     * example, if it holds X, an item with folderId X becomes selected and all others become
     * unselected, whatever their incoming flag was.
     */
    override var selectedFolderId: ChipsMenuFolderId? = null

    /**
     * The two when-blocks must stay in step, since each one pairs a folder type with its holder
     * factory and its view type id. Any type other than MENU, FOLDER or GROUP throws
     * IllegalStateException. MENU and GROUP holders get both subjects, while FOLDER gets only
     * folderClicks plus folderConfig.
     */
    fun ChipsMenuFolderItem.createHolderHelper(): ViewHolderHelper<Any, *> =
        DefaultHolderHelper(
            when (type) {
                FolderType.MENU -> { parent: ViewGroup -> ChipHolder(parent.context, folderClicks, folderSelections) }
                FolderType.FOLDER -> { parent: ViewGroup -> FolderHolder(parent.context, folderClicks, folderConfig) }
                FolderType.GROUP -> { parent: ViewGroup -> NameHolder(parent.context, folderClicks, folderSelections) }
                else -> throw IllegalStateException()
            },
            when (type) {
                FolderType.MENU -> R.id.chips_menu_folder_menu_item
                FolderType.FOLDER -> R.id.chips_menu_folder_folder_item
                FolderType.GROUP -> R.id.chips_menu_folder_group_item
                else -> throw IllegalStateException()
            }
        )

    /**
     * Built once, on the first mapSection call, and the same instance is returned for every
     * section.
     */
    private val options by lazy {
        Options()
    }

    /**
     * An item that is not a ChipsMenuFolderItem fails the cast with ClassCastException. The
     * unchecked cast to ComparableItem relies on the folder item implementing it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(
        item: ChipsMenuDataItem<Any>,
        defaultClickAction: (ChipsMenuDataItem<Any>) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> =
        (item as ChipsMenuFolderItem).copy(selected = item.folderId == selectedFolderId).let {
            Item(
                    data = it,
                    holderHelper = it.createHolderHelper(),
                    comparable = it as ComparableItem<Any>,
                    options = ru.gardetra.sbis.list.view.item.Options(
                        isSelectable = true
                    )
            )
        }

    /**
     * Returns the shared options whatever the item is.
     */
    override fun mapSection(item: ChipsMenuDataItem<Any>): SectionOptions = options
}

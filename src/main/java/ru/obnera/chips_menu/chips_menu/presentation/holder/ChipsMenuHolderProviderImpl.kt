/*
 * Supplies the chips menu list with a holder helper per data item, pairing a lazily run holder
 * factory with a view type id. getViewHolderHelper wraps createViewHolderFactory and getViewType
 * in a DefaultHolderHelper. Both functions branch on the same item classes and, for folder items,
 * on FolderType, so each view type id always corresponds to one holder class. The factory is a
 * lambda that captures the item and hasToolbar and builds the holder only once it receives the
 * parent ViewGroup. Item classes outside the three handled ones make both functions throw
 * IllegalStateException.
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.view.ViewGroup
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListPadding
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams
import ru.obnera.chips_menu.utils.DefaultHolderHelper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderListItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Предоставляет [ViewHolderHelper] для различных элементов списка чипсов.
 * @see ChipsMenuHolderProvider
 */

internal class ChipsMenuHolderProviderImpl(
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val viewParams: ChipsMenuViewParams,
    private val folderConfig: NodeLeafDisplayConfig,
    private val internalListFolderConfig: NodeLeafDisplayConfig,
    private val productConfig: NodeLeafDisplayConfig,
    private val removeFolderListMargin: Boolean
) : ChipsMenuHolderProvider {

    /**
     * Both paddings are computed once per provider and shared by the horizontal item padding and
     * the nested folder list padding.
     */
    private val largePadding = SabyClientsViewUtils.getDp(12)
    private val smallPadding = SabyClientsViewUtils.getDp(6)

    /**
     * Only this check decides the padding in getMenuItemHorizontalPadding.
     */
    private val isFolderListItem = { item: ChipsMenuDataItem<*> -> item is ChipsMenuFolderListItem }

    /**
     * Each call builds fresh params for a nested one-column folder list. Shadows are on only
     * without a toolbar: hasToolbar = true gives isShadowsEnabled = false. It uses
     * internalListFolderConfig, not folderConfig, so nested folders can be styled apart from
     * top-level ones.
     */
    private val createFolderListParams: (Boolean) -> FolderListParams = { hasToolbar ->
        FolderListParams(
            chipsMenuViewParams = viewParams,
            folderType = FolderType.FOLDER,
            isOneColumn = true,
            isShadowsEnabled = !hasToolbar,
            folderPadding = FolderListPadding(
                leftPadding = largePadding,
                topPadding = largePadding,
                bottomPadding = smallPadding
            ),
            folderConfig = internalListFolderConfig,
            listName = "FolderListHolder"
        )
    }

    /**
     * A folder list item gets 0 horizontal padding, leaving its own inner padding in charge; every
     * other item gets largePadding.
     */
    override fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>): Int =
        if (isFolderListItem(item)) 0 else largePadding

    /**
     * A new item class needs a branch both in the factory and in getViewType; otherwise the first
     * call to either throws IllegalStateException.
     */
    override fun getViewHolderHelper(
        item: ChipsMenuDataItem<Any>,
        hasToolbar: Boolean
    ): ViewHolderHelper<Any, AbstractViewHolder<Any>> =
        DefaultHolderHelper(
            factory = createViewHolderFactory(item, hasToolbar),
            type = getViewType(item)
        )

    private fun createViewHolderFactory(
        item: ChipsMenuDataItem<*>,
        hasToolbar: Boolean
    ): (ViewGroup) -> AbstractViewHolder<Any> =
        { parent ->
            when (item) {
                is ChipsMenuFolderItem -> {
                    when (item.type) {
                        // Only FOLDER-type folders get a clickable FolderHolder with the top-level
                        // folderConfig; any other type shows just its name.
                        FolderType.FOLDER -> FolderHolder(
                            context = parent.context,
                            clickSubject = clicksWrapper.folderClicks,
                            folderConfig
                        )
                        else -> FolderNameHolder(parent.context)
                    }
                }
                is ChipsMenuPriceItem -> {
                    ProductHolder(
                        context = parent.context,
                        onItemClick = clicksWrapper.menuItemClicks,
                        onChangeCountClick = clicksWrapper.changeCountClicks,
                        viewParams = viewParams,
                        productConfig = productConfig
                    )
                }
                is ChipsMenuFolderListItem -> {
                    // The parent is passed as the container, and the params are rebuilt from
                    // hasToolbar each time a holder is created.
                    FolderListHolder(
                        container = parent,
                        folderListParams = createFolderListParams(hasToolbar),
                        folderClicks = clicksWrapper.listItemFolderClicks,
                        removeFolderListMargin = removeFolderListMargin,
                    )
                }
                else -> throw IllegalStateException()
            }
        }

    /**
     * Resource ids serve as view type ints; FOLDER and non-FOLDER folder items get different ids
     * because they use different holder classes.
     */
    private fun getViewType(data: Any): Int =
        when (data) {
            is ChipsMenuFolderItem -> {
                if (data.type == FolderType.FOLDER) R.id.chips_menu_folder_item
                else R.id.chips_menu_folder_name_item
            }
            is ChipsMenuPriceItem -> R.id.chips_menu_price_item
            is ChipsMenuFolderListItem -> R.id.chips_menu_folder_list_item
            else -> throw IllegalStateException()
        }
}

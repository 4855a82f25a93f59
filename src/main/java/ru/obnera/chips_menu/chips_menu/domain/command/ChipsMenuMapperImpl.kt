/*
 * Turns chips-menu data items into list items and section layout options for a sectioned list.
 * map() builds each item from a view-holder helper supplied by the provider, a shared item
 * Options, mediator information built from chipsIds and a per-item padding decoration.
 * mapSection() chooses section Options from the folder and product display configs. Tile layout (a
 * card span with 6 dp spacing) applies only when a config asks for tiles; product section options
 * are cached per chipsIds key, while folder tile options are built once, lazily.
 */
package ru.obnera.chips_menu.chips_menu.domain.command

import androidx.recyclerview.widget.RecyclerView
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.design.view.CRUDDecorator
import ru.obnera.design.view.CRUDPadding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.catalog_config.isTileDisplay
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderListItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SpanMedium
import ru.gardetra.sbis.list.view.section.SpanSmall
import ru.gardetra.sbis.list.view.item.Options as ItemOptions

class ChipsMenuMapperImpl(
    private val holderProvider: ChipsMenuHolderProvider,
    private val hasToolbar: Boolean,
    private val isTablet: Boolean,
    private val folderConfig: NodeLeafDisplayConfig,
    private val productConfig: NodeLeafDisplayConfig
) : ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> {

    private val itemOptions by lazy { ItemOptions() }
    /**
     * Keyed by chipsIds: getOrPut in mapSection builds one Options per distinct key and hands back
     * that same instance on later calls; entries are never removed.
     */
    private val optionsCache = mutableMapOf<Any, Options>()

    private val tileOptions by lazy {
        Options(
            false,
            span = if (!folderConfig.isTileDisplay) {
                NoCards
            } else {
                if (isTablet) SpanSmall else SpanMedium
            },
            spacing = SabyClientsViewUtils.getDp(6),
            canEditUnderKeyboard = true
        )
    }

    private val defaultOptions by lazy {
        Options(false)
    }

    /**
     * Tiles get no padding; other items get horizontal spacing (except folder lists)
     * and the item's own top padding.
     */
    private fun createDecoration(item: ChipsMenuDataItem<Any>): ItemDecoration {
        // && binds tighter than ||, and short-circuiting ensures isPlainFolder, which casts, runs
        // only after isFolder is true; reordering these checks would throw ClassCastException for
        // non-folder items.
        val isTile = item.isProduct && productConfig.isTileDisplay ||
            item.isFolder && item.isPlainFolder && folderConfig.isTileDisplay
        // Worked example: a non-tile price item with topPadding 4 gets CRUDPadding(6 dp, 4 dp, 6
        // dp), a folder list gets (0, 4 dp, 0), and a tile gets all zeros.
        val normalSpacing = if (!isTile && !item.isFolderList) SabyClientsViewUtils.getDp(6) else 0
        val top = if (isTile) 0 else SabyClientsViewUtils.getDp(item.topPadding)
        return CRUDDecorator(
            CRUDPadding(normalSpacing, top, normalSpacing)
        )
    }

    override fun map(
        item: ChipsMenuDataItem<Any>,
        defaultClickAction: (ChipsMenuDataItem<Any>) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val holderHelper = holderProvider.getViewHolderHelper(item, hasToolbar)
        // Every mapped item receives this same lazily created ItemOptions instance.
        val options = itemOptions
        val information = MediatorInformation(item.chipsIds)
        val decoration = createDecoration(item)
        return ChipsMenuItem(item, holderHelper, item, options, decoration, information)
    }

    override fun mapSection(item: ChipsMenuDataItem<Any>): SectionOptions {
        return when {
            // When neither config asks for tiles, every section shares the single defaultOptions
            // instance.
            productConfig.isTileDisplay || folderConfig.isTileDisplay -> {
                when {
                    // Products with equal chipsIds share one cached Options whose span follows
                    // productConfig; for example, tiled products on a phone get SpanMedium.
                    item.isProduct -> optionsCache.getOrPut(item.chipsIds) { createTileOptions() }
                    // All plain folders share tileOptions, whose span follows folderConfig, so it
                    // is NoCards when only products are tiled.
                    item.isFolder && item.isPlainFolder -> tileOptions
                    else -> Options(false)
                }
            }
            else -> defaultOptions
        }
    }

    private fun createTileOptions(): Options {
        val span = when {
            !productConfig.isTileDisplay -> NoCards
            else -> if (isTablet) SpanSmall else SpanMedium
        }

        return Options(
            false,
            span = span,
            spacing = SabyClientsViewUtils.getDp(6),
            canEditUnderKeyboard = true
        )
    }

    private val ChipsMenuDataItem<Any>.isFolder: Boolean
        get() = this is ChipsMenuFolderItem

    private val ChipsMenuDataItem<Any>.isFolderList: Boolean
        get() = this is ChipsMenuFolderListItem

    private val ChipsMenuDataItem<Any>.isProduct: Boolean
        get() = this is ChipsMenuPriceItem

    /**
     * Unchecked cast: this is valid only after isFolder has been confirmed, otherwise it throws
     * ClassCastException.
     */
    private val ChipsMenuDataItem<Any>.isPlainFolder: Boolean
        get() = (this as ChipsMenuFolderItem).type == FolderType.FOLDER
}

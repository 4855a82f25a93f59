/*
 * Builds the chips menu pieces for another screen's list from a single ChipsMenuViewParams. One
 * ChipsMenuClicksWrapper is shared by the holder provider and every collection layout, so taps
 * from both reach the same subscribers. The holder provider is created on first access.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.content.Context
import android.view.View
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.chips_menu.presentation.holder.ChipsMenuHolderProviderImpl
import ru.obnera.chips_menu.utils.brandCatalogConfig
import ru.obnera.chips_menu.utils.sabyCatalogConfig
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewProvider

/**
 * Меню-чипсы для списка другого экрана: общие нажатия, холдеры по конфигурации каталога и подборка.
 */
internal class ChipsMenuViewProviderImpl(
    private val params: ChipsMenuViewParams
) : ChipsMenuViewProvider {

    override val clicksWrapper = ChipsMenuClicksWrapper()

    /**
     * The brand or Saby config is chosen at the moment of first access; a later change to
     * customizationOptions does not affect the provider that was already built.
     */
    override val chipsMenuHolderHelperProvider: ChipsMenuHolderProvider by lazy {
        val config = if (ChipsMenuPlugin.customizationOptions.isBrandCatalog) brandCatalogConfig else sabyCatalogConfig
        ChipsMenuHolderProviderImpl(
            clicksWrapper = clicksWrapper,
            viewParams = params,
            folderConfig = config.tile.folder,
            internalListFolderConfig = config.tile.listInternalFolder,
            productConfig = config.tile.product,
            removeFolderListMargin = false,
        )
    }

    /**
     * Each call creates a new layout. The pinned-header callback is left as its default no-op.
     */
    override fun getCatalogCollectionLayout(context: Context, onLoaded: () -> Unit): View =
        CatalogCollectionLayout(context, params, clicksWrapper, onLoaded = onLoaded)
}

package ru.obnera.chips_menu.folder_list.presentation.view

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.utils.folderConfig as defaultFolderConfig
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType

/**
 * Параметры списка папок меню-чипсов.
 *
 * @param chipsMenuViewParams параметры меню, для которого грузятся папки.
 * @param onFolderClicks куда уходят нажатия на папки списка.
 * @param folderType тип, с которым отображаются папки.
 * @param folderPadding внутренние отступы списка.
 * @param folderConfig конфигурация отображения папки.
 * @param listName имя списка: различает view model списков одного владельца и пишется в лог.
 * @param foldersFromList список показан внутри элемента списка меню.
 * @param isBrandVariant оформление брендового приложения.
 * @param isOneColumn папки в одну колонку.
 * @param isShadowsEnabled тени по краям списка.
 */
data class FolderListParams(
    val chipsMenuViewParams: ChipsMenuViewParams,
    val onFolderClicks: Subject<ChipsMenuFolderItem> = PublishSubject.create(),
    val folderType: FolderType = FolderType.MENU,
    val folderPadding: FolderListPadding = FolderListPadding(),
    val folderConfig: NodeLeafDisplayConfig = defaultFolderConfig,
    val listName: String = "",
    val foldersFromList: Boolean = false,
    val isBrandVariant: Boolean = false,
    val isOneColumn: Boolean = false,
    val isShadowsEnabled: Boolean = true
) {

    /** Ключ view model списка в общем хранилище владельца. */
    val viewModelKey: String
        get() = "${FolderListParams::class.java.simpleName}_$listName"

    /** Папки грузятся из каталога сети. */
    val loadChainCatalog: Boolean
        get() = chipsMenuViewParams.loadChainCatalog
}

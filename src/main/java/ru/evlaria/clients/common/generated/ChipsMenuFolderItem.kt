package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId

/**
 * Описание элемента
 * @param folderId Описание идентификатора папки.
 * @param name Описание имени папки меню.
 * @param type Описание типа папки.
 * @param image Описание основного изображения папки.
 * @param folderDescription Описание стилей и иконок
 */
@Keep
data class ChipsMenuFolderItem(
    var folderId: MenuFolderId,
    var name: String = "",
    var type: FolderType = FolderType.MENU,
    var image: String = "",
    var folderDescription: FolderDescription = FolderDescription()
)

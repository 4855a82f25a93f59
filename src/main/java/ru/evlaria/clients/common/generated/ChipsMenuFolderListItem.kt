package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId

/**
 * Дополнительные данные папки меню
 * @param parentFolder Идентификатор родительской папки.
 */
@Keep
data class ChipsMenuFolderListItem(
    var parentFolder: MenuFolderId? = null
)

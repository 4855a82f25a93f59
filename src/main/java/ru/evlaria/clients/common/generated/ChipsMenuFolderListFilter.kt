package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId

/**
 * Фильтр для списка элементов папки
 * @param parent идентификатор родительской папки меню.
 */
@Keep
data class ChipsMenuFolderListFilter(
    var parent: MenuFolderId? = null
)

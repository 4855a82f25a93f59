package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId

/**
 * Идентификатор папки меню.
 *
 * @param folderId идентификатор папки
 * @param priceId  идентификатор прейскуранта
 */
@Parcelize
data class ChipsMenuFolderId(
    val folderId: UUID? = null,
    val priceId: UUID? = null
) : Parcelable

fun MenuFolderId.map() = ChipsMenuFolderId(folderId, priceId)

fun ChipsMenuFolderId.map() = MenuFolderId(folderId, priceId)

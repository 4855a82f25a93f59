package ru.gardetra.sbis.communication_decl.selection.universal.data

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Идентификатор элемента универсального выбора по облачному идентификатору [cloudId].
 */
@Parcelize
data class BaseUniversalItemId(val cloudId: Long?) : SelectionItemId

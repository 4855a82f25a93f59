package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Идентификатор получателя.
 */
interface RecipientId : SelectionItemId {
    val uuid: UUID
}

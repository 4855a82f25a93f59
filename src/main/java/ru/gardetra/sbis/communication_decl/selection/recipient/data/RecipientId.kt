/*
 * Common identifier for recipients, usable both as a selection item id and as a Serializable
 * value.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Идентификатор получателя.
 */
interface RecipientId : SelectionItemId, Serializable {
    val uuid: UUID
}

package ru.gardetra.sbis.design.recipient_selection.domain.factory

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId

/**
 * Элемент выбора получателей.
 */
interface RecipientItem {

    /** Идентификатор получателя. */
    val id: RecipientId
}

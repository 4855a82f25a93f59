package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID
import kotlinx.parcelize.Parcelize

/** Идентификатор получателя общего вида с целочисленным ключом [id]. */
@Parcelize
data class RecipientGeneralIntId(val id: Int, override val uuid: UUID) : RecipientId

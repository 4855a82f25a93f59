package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Элемент списка клиентов.
 */
@Keep
data class ClientListItem(
    var id: UUID = UUID(0, 0),
    var name: String = ""
)

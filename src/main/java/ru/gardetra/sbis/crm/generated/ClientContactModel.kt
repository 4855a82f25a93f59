package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Контакт клиента.
 */
@Keep
data class ClientContactModel(
    var id: UUID = UUID(0, 0),
    var name: String = ""
)

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Якорь страницы контактов клиента.
 */
@Keep
data class ClientContactAnchor(
    var id: UUID = UUID(0, 0)
)

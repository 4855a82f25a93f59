package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Якорь страницы коллекции клиентов.
 */
@Keep
data class ClientCollectionAnchor(
    var id: UUID = UUID(0, 0)
)

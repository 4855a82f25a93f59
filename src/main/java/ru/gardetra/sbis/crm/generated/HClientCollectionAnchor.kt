package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Якорь страницы иерархической коллекции клиентов.
 */
@Keep
data class HClientCollectionAnchor(
    var id: UUID = UUID(0, 0),
    var isFolder: Boolean = false
)

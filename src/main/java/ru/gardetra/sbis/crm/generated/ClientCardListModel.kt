package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Карточка клиента в списке.
 */
@Keep
data class ClientCardListModel(
    var id: UUID = UUID(0, 0),
    var name: String = ""
)

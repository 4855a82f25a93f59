package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
/**
 * Якорь страницы списка карточек клиентов.
 */
@Keep
data class ClientCardListAnchor(
    var id: UUID = UUID(0, 0)
)

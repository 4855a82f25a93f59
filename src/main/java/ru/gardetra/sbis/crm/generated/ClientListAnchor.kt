/*
 * Holds a client list position as a name, an optional interaction date and a client UUID, all
 * defaulted.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientListAnchor(
    var name : String = "",
    var interactionDate : java.util.Date? = null,
    /**
     * Идентификатор привязанной учетной записи клиента
     */
    var clientId : java.util.UUID = java.util.UUID(0L,0L)    
)

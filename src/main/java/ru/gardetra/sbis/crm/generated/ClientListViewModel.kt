/*
 * Pairs a client UUID with its list item; all defaults allow argument-free construction.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientListViewModel(
    /**
     * Уникальный идентификатор клиента
     */
    var id : java.util.UUID = java.util.UUID(0L,0L),
    /**
     * Клиент
     */
    var value : ClientListItem = ClientListItem()    
)

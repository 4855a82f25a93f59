/*
 * Holds the data for showing one link (id, link text, source message and pinned flag), and exposes
 * the id as a one-element identifier tuple.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Ссылки - данные для view
 */
@Keep
data class LinkViewModel (

    /**
     * Идентификатор
     */
    var id: UUID,

    /**
     * Ссылка
     */
    var link: String = "",

    /**
     * Идентификатор сообщения с ссылкой
     */
    var messageId: UUID? = null,

    /**
     * закреплена ли
     */
    var isPinned: Boolean = false

) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Built from id alone, so link, messageId and isPinned play no part in the identifier.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1<UUID>(id)
    }

}

/*
 * Groups message attachment view models under one ID and exposes that ID to the identifier
 * protocol as a one-element tuple.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class ThemeAttachmentViewModel(
        var id: UUID,
        var firstInGroup: Boolean,
        var attachmentList: ArrayList<MessagesAttachmentViewModel> = ArrayList()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Builds a new tuple from the current id on each call, so reassigning the mutable id changes
     * later identifiers.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(
                id
        )
    }
}

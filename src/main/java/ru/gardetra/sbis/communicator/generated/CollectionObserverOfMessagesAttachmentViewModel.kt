/*
 * Fixes the generic CollectionObserver to MessagesAttachmentViewModel items, adding no members
 * beyond the inherited ones.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfMessagesAttachmentViewModel : CollectionObserver<MessagesAttachmentViewModel> {
}

/*
 * Tells the SyncHandler which attachments are visible. An appearing attachment's local id goes to
 * set, and a disappearing one's goes to reset, each as a one-element list. Both calls switch to
 * the injected dispatcher, IO by default, so callers on any thread suspend while the handler is
 * reached.
 */
package ru.gardetra.sbis.attachments.domain

import androidx.annotation.AnyThread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler
import ru.gardetra.sbis.common.data.DependencyProvider

internal class VisibleAttachmentsInteractorImpl(
        private val controller: DependencyProvider<SyncHandler>,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : VisibleAttachmentsInteractor {

    @AnyThread
    override suspend fun onAttachmentAppeared(id: AttachmentId) {
        withContext(dispatcher) {
            // Only localId is sent, so two AttachmentId values sharing a localId look the same to
            // the handler.
            controller.get().set(arrayListOf(id.localId))
        }
    }

    @AnyThread
    override suspend fun onAttachmentDisappeared(id: AttachmentId) {
        withContext(dispatcher) {
            controller.get().reset(arrayListOf(id.localId))
        }
    }
}

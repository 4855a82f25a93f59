/*
 * Reads attachment info through the use case and turns it into an attachment model, and also
 * offers a flow of attachment ids that the platform attachment controller reports as read
 * successfully. Each collector of the update flow opens its own subscription to the controller
 * messages, and that subscription is disabled when collection stops. A read picks its source in a
 * fixed order: the cache flag first, then the local id, then the disk uuid, and the url id last.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import android.os.Parcelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireUrlId
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import javax.inject.Inject

/**
 * Дефолтная реализация [ReadAttachmentModelService].
 */
@Parcelize
internal class DefReadAttachmentModelService @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper
): ReadAttachmentModelService,
    Parcelable {

    /**
     * This field is not written to the parcel, so an instance restored from a parcel fetches the
     * event source again the first time it is used.
     */
    @IgnoredOnParcel
    private val controllerMessagesEvent: AttachmentControllerMessagesEvent by lazy {
        AttachmentInternal.instance().attachmentControllerMessages()
    }

    override fun createUpdateEvent(): Flow<UUID> = callbackFlow {
        var subscription: Subscription? = controllerMessagesEvent.subscribe(
            object : AttachmentControllerMessagesCallback() {
                override fun onEvent(
                    event: String,
                    params: HashMap<String, String>,
                ) {
                    // Only the read-success event is handled, and every other event name is
                    // ignored.
                    when (event) {
                        "OnReadAttachmentInfoSuccess" -> {
                            // An event without an AttachId entry sends nothing. The callback
                            // cannot suspend, so the id is sent from a coroutine in the flow's
                            // scope.
                            params["AttachId"]
                                ?.toUuid()
                                ?.let { uuid ->
                                    launch { trySend(uuid) }
                                }
                        }
                    }
                }
            }
        )

        // This keeps the flow alive until the collector cancels, then stops the callback from
        // firing.
        awaitClose {
            subscription?.disable()
            subscription = null
        }
    }

    override suspend fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean
    ): AttachmentModel? = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            val uuid = id.diskUuid
            // The order matters: with fromCache set, the cache is read even when a local id
            // exists. A local id of 0 counts as absent, so an id with local id 0 and a disk uuid
            // falls through to the uuid branch.
            val attachment = when {
                fromCache -> readAttachmentUseCase.readAttachmentInfoFromCache(id)
                id.localId != 0L -> {
                    readAttachmentUseCase.readAttachmentInfo(
                        id.localId,
                        id.localRedactionId,
                        true
                    )
                }
                uuid != null -> readAttachmentUseCase.readAttachmentInfo(uuid, id.diskRedactionUuid)
                else -> readAttachmentUseCase.readAttachmentInfo(id.requireUrlId())
            }

            attachmentModelMapper.map(attachment)
        }
    }
}

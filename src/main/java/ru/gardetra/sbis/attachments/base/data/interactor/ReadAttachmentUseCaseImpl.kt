/*
 * Implements the reads by handing each lookup to the shared AttachmentController and turning a
 * result with a null file into an IllegalStateException that names the ids. The controller is
 * reached lazily through a DependencyProvider and is left out of the parcel, so an unparceled
 * instance fetches it again on first use. Each Rx method wraps its blocking counterpart in
 * Single.fromCallable subscribed on Schedulers.io(), so that exception reaches subscribers as
 * onError.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireDiskUuid
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * @see ReadAttachmentUseCase
 */
@Parcelize
internal class ReadAttachmentUseCaseImpl : ReadAttachmentUseCase {

    /**
     * Excluded from parceling. The lazy delegate builds the provider only on the first read, not
     * at construction or unparceling.
     */
    @IgnoredOnParcel
    private val attachmentController: DependencyProvider<AttachmentController> by lazy {
        DependencyProvider.create {
            AttachmentController.instance()
        }
    }

    override fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo {
        // The redaction UUID is passed as its string form, or null when absent.
        return attachmentController.get().readByDiskIdAsync(
            diskUuid,
            diskRedactionUuid?.toString()
        ).file
            ?: error(
                "Attachment by diskUuid $diskUuid and diskRedactionUuid $diskRedactionUuid not found in database"
            )
    }

    override fun readAttachmentInfo(localId: Long, localRedactionId: Long?, updateAsync: Boolean): FileInfo {
        // A local redaction id of 0 is sent as null; for example, localRedactionId 0 becomes
        // readCloud(localId, null, updateAsync).
        return attachmentController.get().readCloud(localId, localRedactionId?.takeIf { it != 0L }, updateAsync)
            .file
            ?: error(
                "Attachment by localId $localId and localRedactionId $localRedactionId not found in database"
            )
    }

    override fun readAttachmentInfoFromCache(attachmentId: AttachmentId): FileInfo {
        // A local id of 0 means there is no local id to read by, so the lookup falls back to the
        // disk identifiers taken from the same AttachmentId.
        return if (attachmentId.localId != 0L) {
            attachmentController.get().read(
                attachmentId.localId,
                attachmentId.localRedactionId?.takeIf { it != 0L }
            )
        } else {
            // Both branches share the null-file check below.
            attachmentController.get().readByGuid(
                attachmentId.requireDiskUuid(),
                attachmentId.diskRedactionUuid
            )
        }.file
            ?: error("Attachment by id $attachmentId not found in database")
    }

    override fun readAttachmentInfoFromCacheRx(attachmentId: AttachmentId): Single<FileInfo> {
        // fromCallable defers the blocking read until subscription, and an error thrown inside it
        // becomes the Single's onError.
        return Single.fromCallable { readAttachmentInfoFromCache(attachmentId) }.subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(diskUuid, diskRedactionUuid) }.subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, updateAsync: Boolean): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(localId, localRedactionId, updateAsync) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the id-based reads, the URL id string is passed through unchanged.
     */
    override fun readAttachmentInfo(urlId: String): FileInfo {
        return attachmentController.get().readByUrlAsync(
            urlId
        ).file
            ?: error(
                "Attachment by urlId $urlId not found in database"
            )
    }

    override fun readAttachmentInfoRx(urlId: String): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(urlId) }.subscribeOn(Schedulers.io())
    }

}

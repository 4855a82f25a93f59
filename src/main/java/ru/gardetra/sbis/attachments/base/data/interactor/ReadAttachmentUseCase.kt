/*
 * Declares a Parcelable contract for finding an attachment's FileInfo by disk UUID pair, by local
 * id pair, by URL id, or from the cache by AttachmentId. Each lookup comes both as a blocking call
 * for worker threads and as an Rx Single.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import android.os.Parcelable

import androidx.annotation.WorkerThread

import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Use-case, предоставляющий возможность чтения интересующего вложения из контроллера.
 */
interface ReadAttachmentUseCase : Parcelable {

    @WorkerThread
    fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo

    @WorkerThread
    fun readAttachmentInfo(localId: Long, localRedactionId: Long?, updateAsync: Boolean): FileInfo

    /**
     * Takes the whole AttachmentId rather than its separate parts, unlike the other blocking
     * reads.
     */
    @WorkerThread
    fun readAttachmentInfoFromCache(attachmentId: AttachmentId): FileInfo

    @WorkerThread
    fun readAttachmentInfo(urlId: String): FileInfo

    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo>

    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, updateAsync: Boolean): Single<FileInfo>

    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(urlId: String): Single<FileInfo>

    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoFromCacheRx(attachmentId: AttachmentId): Single<FileInfo>
}

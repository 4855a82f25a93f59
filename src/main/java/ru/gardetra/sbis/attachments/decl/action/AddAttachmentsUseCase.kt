package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * UseCase сценария добавления вложений.
 */
interface AddAttachmentsUseCase : Feature {

    /**
     * Добавление вложений.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addAttachments(
        params: DocumentParams,
        uriList: List<String> = emptyList(),
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        isNeedShowNotification: Boolean = true,
        compressImages: Boolean = false,
        appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable

    /**
     * Добавление вложения с получением результата добавления в виде списка.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addAttachmentsWithResult(
        params: DocumentParams,
        uriList: List<String> = emptyList(),
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        isNeedShowNotification: Boolean = true,
        compressImages: Boolean = false,
        appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Single<List<FileInfo>>

    /**
     * Обновление данных прикрепленного файла, созданного на основе обязательных требований.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        uri: String,
        appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable

    /**
     * Аналог [addRequiredAttachment] для документа с диска.
     * Обновление данных прикрепленного файла, созданного на основе обязательных требований.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams,
        appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()
    ): Completable

    /**
     * Отмена добавления файла.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun cancelAdding(localUuid: UUID): Completable

    /**
     * Отмена добавления файла.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun cancelAdding(uploadModel: AttachmentModel): Completable
}

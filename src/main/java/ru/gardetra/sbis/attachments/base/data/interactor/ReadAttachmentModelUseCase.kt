package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Use-case чтения модели вложения [AttachmentModel].
 */
interface ReadAttachmentModelUseCase {

    /**
     * Читает модель вложения.
     *
     * @param forceUpdate читать с облака, а не из кэша.
     * @param isEvent чтение по пуш-событию: данные уже обновлены, повторно не запрашиваются.
     */
    fun readAttachmentModel(attachmentId: AttachmentId, forceUpdate: Boolean, isEvent: Boolean): Single<AttachmentModel>

    /**
     * Читает модель вложения.
     *
     * @param fromCache читать из кэша.
     * @param afterUpdate чтение после обновления вложения.
     * @param blObjectName имя объекта бизнес-логики владельца вложения.
     */
    fun readAttachmentModel(
        attachmentId: AttachmentId,
        fromCache: Boolean,
        afterUpdate: Boolean,
        blObjectName: String
    ): Single<AttachmentModel> = readAttachmentModel(attachmentId, forceUpdate = !fromCache, isEvent = afterUpdate)
}

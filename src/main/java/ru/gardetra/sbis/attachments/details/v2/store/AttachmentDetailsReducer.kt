package ru.gardetra.sbis.attachments.details.v2.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер для компонента экрана вложения.
 * Решает следующие задачи:
 * - обновление состояния компонента из результатов работы
 */
internal class AttachmentDetailsReducer : Reducer<AttachmentDetailsState, AttachmentDetailsMessage> {

    /**
     * Each message overwrites one field; a new model leaves any earlier error in place, and vice
     * versa.
     */
    override fun AttachmentDetailsState.reduce(msg: AttachmentDetailsMessage): AttachmentDetailsState = when (msg) {
        is AttachmentDetailsMessage.AttachmentDetailsModelUpdated -> copy(attachmentDetailsModel = msg.model)

        is AttachmentDetailsMessage.ErrorOccurred -> copy(error = msg.error)
    }
}

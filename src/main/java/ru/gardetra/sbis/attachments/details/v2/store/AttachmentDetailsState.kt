package ru.gardetra.sbis.attachments.details.v2.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.AttachmentDetailsModel

/**
 * Состояние для экрана просмотра и управления вложения.
 * @property attachmentDetailsModel Модель с данными для Details экрана
 * @property error Ошибка
 */
@Parcelize
internal data class AttachmentDetailsState(
    val attachmentDetailsModel: AttachmentDetailsModel? = null,
    val error: Throwable? = null
) : Parcelable

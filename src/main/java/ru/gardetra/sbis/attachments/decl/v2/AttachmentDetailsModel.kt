package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Описание модели данных детальной информации вложения.
 *
 * @property attachmentModel        основная модель вложения
 * @property date                   дата вложения
 * @property size                   размер вложения
 * @property isSignByMe             подписан ли файл текущим пользователем
 * @property isSignByOther          подписан ли файл другим пользователем
 * @property defAllowedActions      набор доступных действий
 * @property appliedAllowedActions  набор доступных применяемых действий
 */
@Parcelize
data class AttachmentDetailsModel(
    val attachmentModel: AttachmentModel,
    val date: Date?,
    val size: Long?,
    val isSignByMe: Boolean,
    val isSignByOther: Boolean,
    val defAllowedActions: Set<AttachmentActionType>,
    val appliedAllowedActions: Set<AttachmentDetailsAppliedAction>,
) : Parcelable

package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel

/**
 * Сохраняемое состояние списка вложений.
 *
 * @property pendingStubRequiredModel обязательное вложение, для которого выбирается файл.
 */
@Parcelize
data class AttachmentListViewerSavedState(
    val pendingStubRequiredModel: AttachmentStubRequiredModel?
) : Parcelable

package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры фильтрации аттачментов.
 *
 * @param addEmployeeAttachments Добавлять ли аттачменты сотрудника.
 * @param attachmentLocalIds Список локальных идентификаторов аттачментов.
 * @param hiddenState Состояние скрытости вложений.
 * @param params Дополнительные параметры фильтрации, передаваемые контроллеру.
 */
@Parcelize
data class AppliedFilterParams(
    @Deprecated("Следует добавить Boolean параметр с нужным именем в params")
    val addEmployeeAttachments: Boolean = false,
    val attachmentLocalIds: List<Long>? = null,
    val hiddenState: AttachmentHiddenState = AttachmentHiddenState.REGULAR_ONLY,
    val params: Map<String, AppliedFilterParam<*>> = emptyMap()
): Parcelable

package ru.gardetra.sbis.attachments.decl.action

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam

/**
 * Класс параметров биндинга компоненты
 */
data class AttachmentAppliedBindParams(
    val allowedAttachAsLink: Boolean = true,
    val additionalParams: Map<String, AppliedFilterParam<*>> = emptyMap()
)

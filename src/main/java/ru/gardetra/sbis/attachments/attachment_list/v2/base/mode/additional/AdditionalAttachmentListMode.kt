package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListMode
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Дополнительный режим списка вложений, активируемый поверх режима отображения.
 */
interface AdditionalAttachmentListMode<PARAMS : AttachmentListParams> : AttachmentListMode<PARAMS>

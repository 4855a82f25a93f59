package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Прикладные действия карточки вложения по умолчанию: их нет.
 */
val DefaultAppliedDetailsActionsProvider: (AttachmentModel) -> List<AttachmentDetailsAppliedAction> = { emptyList() }

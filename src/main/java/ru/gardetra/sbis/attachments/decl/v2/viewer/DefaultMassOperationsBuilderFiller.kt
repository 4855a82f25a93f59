package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Массовые операции по умолчанию: перемещение (если есть [moveService]) и удаление.
 */
@Suppress("FunctionName")
fun <PARAMS : AttachmentListParams> DefaultMassOperationsBuilderFiller(
    moveService: AttachmentMoveService<PARAMS>?,
    deleteService: AttachmentDeleteService
): AttachmentListMassOperationsBuilder<PARAMS>.(PARAMS) -> Unit = {
    this.moveService = moveService
    this.deleteService = deleteService
}

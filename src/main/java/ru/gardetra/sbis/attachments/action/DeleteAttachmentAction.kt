package ru.gardetra.sbis.attachments.action

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService

/**
 * Действие для удаления вложений.
 *
 * @constructor создаёт экземпляр.
 * @param blObjectName идентификатор владельца вложения.
 * @param localIds локальные идентификаторы вложений к удалению.
 * @param deleteService логика удаления вложений.
 */
class DeleteAttachmentAction(
    val blObjectName: String,
    val localIds: List<UUID>,
    val deleteService: AttachmentDeleteService
) : AttachmentAction() {

    /** @SelfDocumented **/
    constructor(blObjectName: String, localId: UUID, deleteService: AttachmentDeleteService) : this(
        blObjectName,
        listOf(localId),
        deleteService
    )
}

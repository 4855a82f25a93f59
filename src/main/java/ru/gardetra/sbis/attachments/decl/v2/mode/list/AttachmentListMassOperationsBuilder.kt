package ru.gardetra.sbis.attachments.decl.v2.mode.list

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Набирает массовые операции списка вложений: стандартные перемещение и удаление задаются
 * своими сервисами, прикладные операции добавляются через [add].
 */
class AttachmentListMassOperationsBuilder<PARAMS : AttachmentListParams> {

    /** Сервис перемещения; null, если перемещение недоступно. */
    var moveService: AttachmentMoveService<PARAMS>? = null

    /** Сервис удаления; null, если удаление недоступно. */
    var deleteService: AttachmentDeleteService? = null

    private val operations = mutableListOf<AttachmentListMassOperation<PARAMS>>()

    /** Добавляет прикладную операцию. */
    fun add(operation: AttachmentListMassOperation<PARAMS>) {
        operations += operation
    }

    /** Прикладные операции в порядке добавления. */
    val appliedOperations: List<AttachmentListMassOperation<PARAMS>> get() = operations.toList()
}

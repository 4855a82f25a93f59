package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Состояние выгрузки файла с локальным идентификатором [id].
 */
sealed class UploadState {
    abstract val id: UUID

    /** Выгрузка идёт, [progress] - процент. */
    data class InProcessing(override val id: UUID, val progress: Int) : UploadState()

    /** Выгрузка не удалась с сообщением [errorMessage]. */
    data class Error(override val id: UUID, val errorMessage: String) : UploadState()

    /** Выгрузка завершена. */
    data class Completed(override val id: UUID) : UploadState()
}

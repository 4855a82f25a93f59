package ru.gardetra.sbis.disk.decl.buffer

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * withNotify defaults to false, so a caller must pass true to be notified.
 */
interface AddToBufferUseCase : Feature {

    /**
     * Добавление файлов в буфер.
     * @param fileUriList - список URI файлов
     * @return список ID добавленных файлов
     */
    suspend fun addFilesToBuffer(fileUriList: List<String>, withNotify: Boolean = false): List<UUID>
}

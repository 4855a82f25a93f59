package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Сведения о файле для проигрывателя.
 *
 * @property localPath локальный путь к файлу, если он скачан.
 * @property attachId идентификатор вложения на диске.
 */
data class MediaPlayerFileInfo(
    val localPath: String?,
    val attachId: String?
)

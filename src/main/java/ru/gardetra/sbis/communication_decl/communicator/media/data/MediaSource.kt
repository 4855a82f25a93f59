package ru.gardetra.sbis.communication_decl.communicator.media.data

import java.util.UUID

/**
 * Источник медиа для проигрывателя.
 */
sealed interface MediaSource {

    /** Аудиосообщение [uuid] из [data]. */
    data class AudioSource(val data: SourceData, val uuid: UUID) : MediaSource

    /** Видеосообщение [locationId] из [url]. */
    data class VideoSource(val url: SourceData, val locationId: UUID) : MediaSource
}

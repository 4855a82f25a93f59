/*
 * Two values; AUDIO has ordinal 0 and VIDEO has ordinal 1.
 */
package ru.gardetra.sbis.communication_decl.communicator.media.data

/** Тип медиасообщения. */
enum class MediaType {
    AUDIO,
    VIDEO
}

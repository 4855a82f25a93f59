package ru.gardetra.sbis.communication_decl.communicator.media

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича общего проигрывателя медиасообщений.
 */
interface MediaPlayerFeature : Feature {

    /** Проигрыватель медиасообщений. */
    val mediaPlayer: MediaPlayer
}

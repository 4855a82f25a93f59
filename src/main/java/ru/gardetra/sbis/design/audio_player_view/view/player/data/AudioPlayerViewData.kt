package ru.gardetra.sbis.design.audio_player_view.view.player.data

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Данные плеера аудиосообщения.
 *
 * @property source источник аудио
 * @property durationSeconds длительность в секундах
 * @property waveformBytes осциллограмма
 */
class AudioPlayerViewData(
    val source: MediaSource.AudioSource,
    val durationSeconds: Int,
    val waveformBytes: ByteArray
)

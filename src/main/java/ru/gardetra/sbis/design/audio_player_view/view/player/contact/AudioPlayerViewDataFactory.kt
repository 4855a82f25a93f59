package ru.gardetra.sbis.design.audio_player_view.view.player.contact

import java.util.UUID
import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaPlayerFileInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.audio_player_view.view.player.data.AudioPlayerViewData

/**
 * Фабрика данных плеера аудиосообщения.
 */
interface AudioPlayerViewDataFactory {

    /** Данные по файлу [fileInfo] сообщения [uuid] и его метаданным [jsonObject] (длительность, осциллограмма). */
    fun createAudioPlayerViewData(uuid: UUID, fileInfo: MediaPlayerFileInfo, jsonObject: JSONObject): AudioPlayerViewData

    /** Данные по источнику [source] и метаданным [jsonObject]. */
    fun createAudioPlayerViewData(source: MediaSource.AudioSource, jsonObject: JSONObject): AudioPlayerViewData

    /** Данные по источнику [source], длительности и осциллограмме. */
    fun createAudioPlayerViewData(source: MediaSource.AudioSource, durationSeconds: Int, waveform: ByteArray): AudioPlayerViewData
}

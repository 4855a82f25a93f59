package ru.gardetra.sbis.design.audio_player_view.view.message.contact

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData

/**
 * Фабрика данных голосового сообщения.
 */
interface AudioMessageViewDataFactory {

    /** Данные голосового сообщения из [source]; без признака [isTranscriptionEnabled] текст показывается, если он есть. */
    fun createAudioMessageViewData(
        source: MediaSource.AudioSource,
        durationSeconds: Int,
        waveform: ByteArray,
        emotion: AudioMessageEmotion,
        transcription: String?,
        isTranscriptionEnabled: Boolean?
    ): AudioMessageViewData
}

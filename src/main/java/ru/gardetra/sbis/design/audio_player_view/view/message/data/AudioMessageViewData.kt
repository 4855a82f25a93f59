package ru.gardetra.sbis.design.audio_player_view.view.message.data

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Данные голосового сообщения для [ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView].
 *
 * @property source источник аудио
 * @property durationSeconds длительность в секундах
 * @property waveform осциллограмма
 * @property emotion эмоция сообщения
 * @property transcription распознанный текст
 * @property isTranscriptionEnabled показывать ли распознанный текст
 */
class AudioMessageViewData(
    val source: MediaSource.AudioSource,
    val durationSeconds: Int,
    val waveform: ByteArray,
    val emotion: AudioMessageEmotion,
    val transcription: String?,
    val isTranscriptionEnabled: Boolean
)

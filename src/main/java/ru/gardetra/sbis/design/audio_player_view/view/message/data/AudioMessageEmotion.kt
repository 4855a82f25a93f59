package ru.gardetra.sbis.design.audio_player_view.view.message.data

/**
 * Эмоция, распознанная в голосовом сообщении; [code] — её номер в данных сообщения.
 */
enum class AudioMessageEmotion(val code: Int) {
    DEFAULT(0),
    JOY(1),
    SADNESS(2),
    ANGER(3);

    companion object {
        /** Эмоция с номером [code]; неизвестный номер даёт [DEFAULT]. */
        fun getAudioMessageEmotion(code: Int): AudioMessageEmotion =
            values().firstOrNull { it.code == code } ?: DEFAULT
    }
}

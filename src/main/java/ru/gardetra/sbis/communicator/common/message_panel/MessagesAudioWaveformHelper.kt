package ru.gardetra.sbis.communicator.common.message_panel

/** Шаблон для имени временного файла с формой аудиоволны */
private const val AUDIO_WAVE_TEMP_FILE_NAME = "audio_message_waveform - %s"

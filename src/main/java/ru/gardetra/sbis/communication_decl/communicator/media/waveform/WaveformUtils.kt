package ru.gardetra.sbis.communication_decl.communicator.media.waveform

import android.util.Base64
import org.json.JSONObject

/**
 * Работа с формой звуковой волны аудиосообщений.
 */
object WaveformUtils {

    private const val WAVEFORM_KEY = "spectrogramBase64"
    private const val EMPTY_WAVEFORM_SIZE = 100

    /** Пустая волна (тишина). */
    fun getEmptyWaveform(): ByteArray = ByteArray(EMPTY_WAVEFORM_SIZE)

    /** Волна из строки Base64, или null, если строка не разбирается. */
    fun decodeWaveformString(waveform: String): ByteArray? =
        try {
            Base64.decode(waveform, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }

    /** Волна из сервисного объекта сообщения; пустая, если её там нет. */
    fun getWaveform(jsonObject: JSONObject): ByteArray =
        jsonObject.optString(WAVEFORM_KEY).takeIf { it.isNotEmpty() }
            ?.let(::decodeWaveformString)
            ?: getEmptyWaveform()
}

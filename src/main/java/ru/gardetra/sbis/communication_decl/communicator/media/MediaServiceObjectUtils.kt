package ru.gardetra.sbis.communication_decl.communicator.media

import org.json.JSONException
import org.json.JSONObject

private const val TYPE_KEY = "type"
private const val AUDIO_MESSAGE_TYPE = "audioMessage"
private const val VIDEO_MESSAGE_TYPE = "videoMessage"
private const val DURATION_KEY = "duration"

/** Сервисный объект сообщения как JSON, или null, если строка не JSON. */
fun String.getServiceObject(): JSONObject? =
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        null
    }

/** Является ли сервисный объект аудиосообщением. */
fun JSONObject?.isAudioMessage(): Boolean = this?.optString(TYPE_KEY) == AUDIO_MESSAGE_TYPE

/** Является ли сервисный объект видеосообщением. */
fun JSONObject?.isVideoMessage(): Boolean = this?.optString(TYPE_KEY) == VIDEO_MESSAGE_TYPE

/** Длительность медиасообщения в секундах. */
fun JSONObject.getDuration(): Int = optDouble(DURATION_KEY, 0.0).toInt()

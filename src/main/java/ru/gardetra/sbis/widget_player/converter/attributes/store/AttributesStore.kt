package ru.gardetra.sbis.widget_player.converter.attributes.store

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Хранилище атрибутов элемента виджета (ключ - строковое значение).
 */
interface AttributesStore {

    /** Значение атрибута [key] или null, если его нет. */
    operator fun get(key: String): String?

    /** Нет ни одного атрибута. */
    fun isEmpty(): Boolean

    /** Ключи всех атрибутов. */
    fun keySet(): Set<String>
}

/** Значение атрибута [key] как логическое ("true"/"false", без учёта регистра), иначе null. */
fun AttributesStore.getAsBoolean(key: String): Boolean? = get(key)?.lowercase()?.toBooleanStrictOrNull()

/** Значение атрибута [key] как число с плавающей точкой, иначе null. */
fun AttributesStore.getAsFloat(key: String): Float? = get(key)?.toFloatOrNull()

/** Значение атрибута [key] как целое число, иначе null. */
fun AttributesStore.getAsInt(key: String): Int? = get(key)?.toIntOrNull()

/** Значение атрибута [key] как адрес: разобранная непустая строка, иначе null. */
fun AttributesStore.getAsUri(key: String): Uri? = getNotEmpty(key)?.let(Uri::parse)

/** Значение атрибута [key] как JSON-объект, иначе null. */
fun AttributesStore.getAsJsonObject(key: String): JSONObject? = getNotEmpty(key)?.let {
    try {
        JSONObject(it)
    } catch (e: JSONException) {
        Timber.d(e)
        null
    }
}

/** Непустое значение атрибута [key], иначе null. */
fun AttributesStore.getNotEmpty(key: String): String? = get(key)?.takeIf { it.isNotEmpty() }

/** Значение атрибута [key], или пустая строка, если его нет. */
fun AttributesStore.getNotNull(key: String): String = get(key) ?: ""

/*
 * Property delegate that reads and writes one SharedPreferences key. It picks the typed getter or
 * putter from the runtime type of the default value or the new value.
 */
package ru.gardetra.sbis.login.common.utils.delegates

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Свойство, хранящее значение в [preferences] под ключом [key]; пока значения нет, читается
 * [default]. Поддерживаются String, Int, Long, Float и Boolean.
 */
class PreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // The type comes from default, not from the stored value. With default 0 the key is read
        // by getInt, and a Double default throws IllegalArgumentException. A null default matches
        // String?, so the key is read with getString.
        when (default) {
            is String? -> getString(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = preferences.edit {
        // The write goes through edit {}, which applies the change without committing
        // synchronously. A null value matches String? and is stored with putString.
        when (value) {
            is String? -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
    }
}

/*
 * A property delegate that reads and writes one key of a SavedStateHandle and stores nothing
 * itself.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SavedStateProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T? = null,
) : ReadWriteProperty<Any, T?> {
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Assigning null removes the key instead of storing null, so later reads fall back to
        // defaultValue.
        if (value != null) {
            savedStateHandle[key] = value
        } else {
            savedStateHandle.remove<T>(key)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return savedStateHandle[key] ?: defaultValue
    }
}

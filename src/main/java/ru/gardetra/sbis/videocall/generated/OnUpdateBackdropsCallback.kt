/*
 * Base for a handler with an abstract, no-argument onEvent and a name given at construction, empty
 * by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Бэкдропы обновлены
 */
@Keep
public abstract class OnUpdateBackdropsCallback(name: String = "") {
    public val name: String

    init {
        this.name = name
    }

    public fun name(): String {
        return name
    }

    public abstract fun onEvent()
}

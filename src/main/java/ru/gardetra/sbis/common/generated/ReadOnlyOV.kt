/*
 * Generic read-only contract: read the current value V and obtain its change-event object.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
interface ReadOnlyOV<V, ON_CHANGED_EVENT_TYPE> {

    fun getValue(): V
    fun onChanged(): ON_CHANGED_EVENT_TYPE
}

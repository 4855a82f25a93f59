/*
 * Enumerates NomType service kinds and exposes each one's fixed Long code through EnumWithValue.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class NomTypeServiceType(private val number: Long) : EnumWithValue {
    COURSES(1L),
    EVENTS(2L),
    ;

    override val value: Long
        get() = number
}

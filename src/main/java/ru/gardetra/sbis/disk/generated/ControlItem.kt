/*
 * Mutable record of a control: identifier, title, type defaulting to MORE, and an optional header.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ControlItem(

    var id: UUID
, var title: String = ""
, var type: ControlType = ControlType.MORE
, var header: HeaderItem? = null
)

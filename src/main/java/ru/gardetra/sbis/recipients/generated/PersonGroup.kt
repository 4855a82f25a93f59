/*
 * Pairs a group UUID with a mutable list of URL strings.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class PersonGroup (
    var id: UUID = UUID(0,0),
    var urls: ArrayList<String> = arrayListOf(),
)

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Contact binding id definition data
 */
@Keep
data class ContactBindingId(

    var uuid: UUID? = null,

    var id: Long? = null,

    var name: String = ""
)

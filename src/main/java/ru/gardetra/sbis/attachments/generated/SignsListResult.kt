/*
 * Holds one page of sign info, optional string metadata, and a more-available flag.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class SignsListResult (
        var result: ArrayList<SignInfo> = arrayListOf(),
        var meta: HashMap<String, String>? = null,
        var haveMore: Boolean = false
)

/*
 * Pairs success identifiers with CommandErrorDetails entries in error; both mutable lists start
 * empty.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class CommandResults<ID_TYPE>(
        var success: ArrayList<ID_TYPE> = arrayListOf(),
        var error: ArrayList<CommandErrorDetails<ID_TYPE>> = arrayListOf()
)

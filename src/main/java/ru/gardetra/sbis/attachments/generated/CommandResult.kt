/*
 * Pairs a command's resulting model with its error details. Both default to null.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class CommandResult<ID_TYPE, MODEL_TYPE>(
    var file: MODEL_TYPE? = null,
    var error: CommandErrorDetails<ID_TYPE>? = null
)

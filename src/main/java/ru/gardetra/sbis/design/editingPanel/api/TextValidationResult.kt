/*
 * Outcome of validating text: either Success, or Error carrying the message to show.
 */
package ru.gardetra.sbis.design.editingPanel.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

sealed interface TextValidationResult {
    data object Success : TextValidationResult
    data class Error(val textError: PlatformSbisString) : TextValidationResult
}

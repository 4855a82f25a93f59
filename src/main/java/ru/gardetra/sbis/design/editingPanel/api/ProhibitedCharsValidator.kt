/*
 * Rejects text that contains any of the given characters, and names the whole set in the error.
 */
package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Неразрешённые символы, которые не должны присутствовать в тексте.
 *
 */
@Parcelize
class ProhibitedCharsValidator(
    private val chars: CharArray
) : TitleEditingPanelTextValidator, Parcelable {
    override fun validate(text: String): TextValidationResult {
        var c: Char
        // Stops at the first match, and empty text or an empty array yields Success.
        for (ch in text) {
            c = ch
            if (chars.contains(c)) {
                // The message lists every prohibited char joined by ", ", not only the one found.
                return TextValidationResult.Error(
                    PlatformSbisString.ResWithArgs(
                        R.string.editing_panel_prohibited_validator_error,
                        arrayOf(chars.joinToString())
                    )
                )
            }
        }
        return TextValidationResult.Success
    }
}

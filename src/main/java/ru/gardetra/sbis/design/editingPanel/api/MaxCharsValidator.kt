/*
 * Accepts text no longer than a fixed limit; otherwise it returns an error built from a string
 * resource formatted with that limit.
 */
package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Максимальное количество символов текста.
 *
 */
@Parcelize
class MaxCharsValidator(
    /** Количество символов. */
    private val count: Int = 0
) : TitleEditingPanelTextValidator,
    Parcelable {

    /**
     * The bound is inclusive: with count 10, a 10-character text passes and 11 fails, and the
     * default 0 passes only empty text.
     */
    override fun validate(text: String): TextValidationResult = if (text.length <= count) {
        TextValidationResult.Success
    } else {
        TextValidationResult.Error(
            PlatformSbisString.ResWithArgs(
                R.string.editing_panel_max_chars_validator_error,
                arrayOf(count)
            )
        )
    }
}

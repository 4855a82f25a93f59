/*
 * Accepts text at least a fixed length long; otherwise it returns an error built from a string
 * resource formatted with that minimum.
 */
package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Минимальное количество символов текста.
 *
 */
@Parcelize
class MinCharsValidator(
    /** Количество символов. */
    private val count: Int = 0
) : TitleEditingPanelTextValidator, Parcelable {

    /**
     * The bound is inclusive: with count 3, a 3-character text passes and 2 fails, and the default
     * 0 passes every text, even empty.
     */
    override fun validate(text: String): TextValidationResult = if (text.length >= count) {
        TextValidationResult.Success
    } else {
        TextValidationResult.Error(
            PlatformSbisString.ResWithArgs(
                R.string.editing_panel_min_chars_validator_error,
                arrayOf(count)
            )
        )
    }
}

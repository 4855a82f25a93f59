/*
 * Accepts text only when the regex matches it; otherwise it returns the supplied error text.
 */
package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Соответсвие введенной строки регулярному выражению.
 *
 */
@Parcelize
class RegexValidator(
    private val regex: Regex,
    private val errorText: PlatformSbisString
) : TitleEditingPanelTextValidator,
    Parcelable {
    /**
     * matches checks the whole string: with \d+, "12" passes but "a12" fails.
     */
    override fun validate(text: String): TextValidationResult = if (regex.matches(text)) {
        TextValidationResult.Success
    } else {
        TextValidationResult.Error(errorText)
    }
}

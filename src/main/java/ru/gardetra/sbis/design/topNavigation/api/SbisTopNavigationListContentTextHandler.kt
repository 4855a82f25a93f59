/*
 * Fits a title built from a list of people into the available space. It tries the full list first,
 * then drops names from the end one at a time. Each dropped name is added to the hidden-count
 * suffix, until the measured text fits within width times line count. A single name is returned
 * even if it does not fit.
 */
package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import androidx.annotation.StringRes

/**
 * Заголовок из списка лиц: имена через запятую, пока они помещаются; остальные лица и
 * [ru.gardetra.sbis.design.profile_decl.titleview.ListContent.additionalTitleCounter] - счётчиком
 * в конце, с префиксом из строки [setCounterTextRes].
 */
class SbisTopNavigationListContentTextHandler(private val context: Context) : SbisTopNavigationTitleHandler {

    @StringRes
    private var counterTextRes: Int = 0

    /** Строка префикса счётчика скрытых лиц. */
    fun setCounterTextRes(@StringRes res: Int) {
        counterTextRes = res
    }

    override fun format(
        availableWidth: Int,
        height: Int,
        titleText: SbisTopNavigationTitleText,
        content: SbisTopNavigationContent.SmallTitleListContent,
        maxLines: Int
    ): CharSequence? {
        val list = content.listContent.list
        // Null means the title text is left unchanged, for both an empty list and a width of zero
        // or less.
        if (list.isEmpty() || availableWidth <= 0) return null
        // Lines are treated as one long strip of available width; for example, width 300 and
        // maxLines 2 give 600. A maxLines of 0 or less counts as 1.
        val maxWidth = availableWidth.toFloat() * maxLines.coerceAtLeast(1)
        val names = list.map { it.text }
        var shown = names.size
        while (shown > 0) {
            // For example, with 4 names and an additional counter of 2, showing 3 names gives a
            // hidden count of 1 + 2 = 3.
            val hidden = names.size - shown + content.listContent.additionalTitleCounter
            val text = buildText(names.take(shown), hidden)
            // The loop stops at one name without checking its width, so some text is always
            // returned for a non-empty list.
            if (shown == 1 || titleText.measureText(text) <= maxWidth) return text
            shown--
        }
        return null
    }

    private fun buildText(names: List<String>, hidden: Int): String {
        val title = names.joinToString(SEPARATOR)
        if (hidden <= 0) return title
        // With no resource set, the suffix is just a space and the number after the names.
        val prefix = if (counterTextRes != 0) context.getString(counterTextRes) else ""
        return "$title $prefix$hidden"
    }

    private companion object {
        const val SEPARATOR = ", "
    }
}

@file:JvmName("ExtensionKt")

package ru.gardetra.sbis.commonstorekeeper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.commonstorekeeper.data.SearchMode

/**
 * Показать вью при [isVisible], иначе скрыть (GONE).
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Строка ресурса [resId] из контекста вью.
 */
fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    context.getString(resId, *formatArgs)

/**
 * Значение атрибута темы [attr] (например, цвет).
 */
fun Context.getDataFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * Строка без пробелов, в том числе неразрывных (разделителей разрядов).
 */
fun String.removeSpaces(): String = filterNot { it.isWhitespace() || it == '\u00A0' || it == '\u202F' }

/**
 * Выделить в тексте [textView] найденное по строке поиска [searchText].
 */
@JvmName("setSearchTextOf")
fun setSearchText(textView: TextView, searchText: String?, mode: SearchMode) =
    textView.setSearchText(searchText, mode)

/**
 * Выделить в своём тексте найденное по строке поиска [searchText].
 */
fun TextView.setSearchText(searchText: String?, mode: SearchMode) {
    val source = text ?: return
    if (searchText.isNullOrBlank() || source.isEmpty()) return
    val queries = when (mode) {
        SearchMode.SIMPLE -> listOf(searchText.trim())
        SearchMode.COMPLEX -> searchText.trim().split(Regex("\\s+"))
    }
    val spannable = SpannableString(source)
    val string = source.toString()
    queries.filter { it.isNotEmpty() }.forEach { query ->
        var start = string.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + query.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = string.indexOf(query, start + query.length, ignoreCase = true)
        }
    }
    text = spannable
}

/*
 * Small view helpers for the nomenclature card: building a section title, toggling line limits,
 * underlining text, naming a pack, creating LazyView holders and updating an ObservableField in
 * place.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Создаёт [View] для заголовка секции номенклатуры.
 */
internal fun createNomenclatureSectionTitleView(context: Context, title: SbisString): View {
    return SbisTextView(context).apply {
        text = title.getString(context)
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(StyleColor.SECONDARY.getTextColor(context))
        typeface = TypefaceManager.getRobotoBoldFont(context)
    }
}

@Suppress("MagicNumber")
internal fun SbisTextView.expandMaxLines(expanded: Boolean, minimizedLines: Int) {
    // Expanded lifts the limit via Int.MAX_VALUE; collapsed caps the view at minimizedLines.
    maxLines = if (expanded) Int.MAX_VALUE else minimizedLines
}

/**
 * Prefers the abbreviation and falls back to the full name; a null pack gives null.
 */
internal val Packs.Pack?.getName: String?
    get() = this?.run { abbr ?: name }

/**
 * Null text becomes an empty string. Only underlined == false leaves text plain, so null also
 * underlines, with the span covering the whole text.
 */
private fun getUnderlinedText(text: String?, underlined: Boolean?): CharSequence = when {
    text == null -> ""
    underlined == false -> text
    else -> SpannableString(text).apply {
        setSpan(UnderlineSpan(), 0, length, 0)
    }
}

internal fun Double?.isNullOrZero(): Boolean {
    return this == null || this == 0.0
}

internal inline fun <reified T : View> ViewGroup.lazyView(
    needAddView: Boolean = true,
    noinline initializer: () -> T
): LazyView<T> = LazyView(this, needAddView, initializer)

internal fun SbisTextView.underlinedText(text: String?, underlined: Boolean?) {
    this.text = getUnderlinedText(text, underlined)
}

/**
 * When the field holds null, up is not called and nothing is set.
 */
internal inline fun <T> ObservableField<T>.update(up: (T) -> T) {
    val prev = this.get() ?: return
    set(up(prev))
}

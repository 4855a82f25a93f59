package ru.obnera.design.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import ru.obnera.design.view.bonus.BonusIconDrawable
import ru.gardetra.sbis.design.text_span.span.CompoundImageSpan

/**
 * Считает заголовок для элемента реферального списка
 * @return SpannableString, содержащую заголовок с бонусами в виде drawable
 */
fun getReferralItemTitle(bonusDescription: String, context: Context): SpannableString {
    val title = SpannableString(bonusDescription)

    val bonusIcon = BonusIconDrawable(context)

    // Only the first "&#914" is covered by the bonus icon span, over exactly its five characters.
    // Example: "Get 50 &#914" gives a span over 7..12.
    if (bonusDescription.contains("&#914")) {
        val indexBonusStart = bonusDescription.indexOf("&#914")

        val indexBonusStartDrawable = indexBonusStart + 5

        val span = CompoundImageSpan(
            drawable = bonusIcon
        )

        title.setSpan(span, indexBonusStart, indexBonusStartDrawable, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return title
}

/**
 * Устанавливает заголовок в TextView для элемента реферального приложения
 * с изображением бонуса в виде доступного для рисования ресурса, если он присутствует
 */
fun TextView.setReferralItemTitle(bonusDescription: String) {
    val bonusIcon = BonusIconDrawable(context)

    // Same rule as getReferralItemTitle: only the first marker becomes the icon, and the span is
    // five characters wide.
    if (bonusDescription.contains("&#914")) {
        val indexBonusStart = bonusDescription.indexOf("&#914")
        val indexBonusEnd = indexBonusStart + 5

        setDrawableSpanText(bonusDescription, bonusIcon, indexBonusStart, indexBonusEnd)
    } else {
        // Without the marker the text is set as is, with no icon.
        text = bonusDescription
    }
}

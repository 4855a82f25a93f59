package ru.gardetra.sbis.catalog_card.nom.view.common

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * Поле форматированного текста описания: [textView] показывает текст, обрезанный [DescriptionView].
 */
internal class DescriptionRichView(context: Context) : FrameLayout(context) {

    /** Поле с текстом описания. */
    val textView = RichTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(FontSize.M.getScaleOnDimen(context))
    }

    init {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(textView)
    }

    /** Показывает [text] в поле. */
    fun setText(text: CharSequence?) {
        textView.text = text
    }
}

/** Создаёт поле форматированного текста описания. */
internal fun createRichView(context: Context) = DescriptionRichView(context)

/** Создаёт кнопку раскрытия/скрытия описания; до первой раскладки она скрыта и свёрнута. */
@Suppress("UNUSED_PARAMETER")
internal fun createCatButtonView(context: Context, parent: DescriptionView) = SbisCutButton(context).apply {
    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    mode = SbisCutButtonMode.ARROW_DOWN
    isVisible = false
}

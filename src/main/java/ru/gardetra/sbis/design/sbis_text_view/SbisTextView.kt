package ru.gardetra.sbis.design.sbis_text_view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport

/**
 * Текстовое поле дизайна. Размер текста задаётся в пикселях, цвет — [textColor],
 * найденные фрагменты подсвечиваются [setTextWithHighlightRanges].
 */
open class SbisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle,
    @StyleRes defStyleRes: Int = 0
) : TextView(context, attrs, defStyleAttr, defStyleRes), SbisTextViewApi, ZenThemeSupport {

    /** Поле со стилем [style]. */
    constructor(context: Context, @StyleRes style: Int) : this(context, null, 0, style)

    /** Поле, настроенное [config] сразу после создания. */
    constructor(context: Context, config: SbisTextView.() -> Unit) : this(context) {
        config()
    }

    /** Поле, настроенное [setup] сразу после создания (лямбда с созданным полем в параметре). */
    constructor(context: Context, setup: Setup) : this(context) {
        setup.setUp(this)
    }

    /** Настройка только что созданного поля. */
    fun interface Setup {
        fun setUp(view: SbisTextView)
    }

    /** Цвет текста. */
    @get:ColorInt
    @get:JvmName("getTextColorValue")
    @set:JvmName("setTextColorValue")
    var textColor: Int
        get() = currentTextColor
        set(value) {
            setTextColor(value)
        }

    /** Цвета текста до зен-темы: их возвращает сброс темы. */
    private var colorsBeforeZenTheme: ColorStateList? = null

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        if (themeModel == null) {
            colorsBeforeZenTheme?.let { setTextColor(it) }
            colorsBeforeZenTheme = null
        } else {
            if (colorsBeforeZenTheme == null) colorsBeforeZenTheme = textColors
            setTextColor(themeModel.elementsColors.defaultColor.getColor(context))
        }
    }

    /** Размер текста в пикселях. */
    override fun setTextSize(@Px size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Установить текст [text], подсветив фрагменты [highlightRanges] (границы включительно)
     * цветами подсветки темы.
     */
    override fun setTextWithHighlightRanges(text: CharSequence?, highlightRanges: List<IntRange>?) {
        if (text.isNullOrEmpty() || highlightRanges.isNullOrEmpty()) {
            this.text = text
            return
        }
        val background = ThemeTokensProvider.getColorInt(context, R.attr.textBackgroundColorDecoratorHighlight)
        val foreground = ThemeTokensProvider.getColorInt(context, R.attr.textColorDecoratorHighlight)
        val spannable = SpannableString(text)
        highlightRanges.forEach { range ->
            val start = range.first.coerceIn(0, text.length)
            val end = (range.last + 1).coerceIn(start, text.length)
            if (start < end) {
                spannable.setSpan(BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(foreground), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        this.text = spannable
    }
}

/** Размер текста из атрибута темы [attr]. */
fun SbisTextView.setTextSizeAttr(@AttrRes attr: Int) {
    setTextSize(ThemeTokensProvider.getDimen(context, attr))
}

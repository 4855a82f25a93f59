/*
 * Number input fixed to two fraction digits with digit grouping. When decorated, format wraps the
 * grouped text in a SpannableString: the integer part gets its own size and colour spans, and the
 * fraction gets a size span. Each setter stores its value and calls refresh, which runs the
 * current text through format again so the new styling shows at once.
 */
package ru.gardetra.sbis.design.view.input.money

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.number.NumberInputView

/**
 * Поле ввода денежной суммы: два знака копеек; в оформленном виде ([setDecorated]) целая часть
 * и копейки показываются своими размером и цветом.
 */
class MoneyInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.MoneyInputViewTheme
) : NumberInputView(context, attrs, defStyleAttr, defStyleRes) {

    private var isDecorated = false
    /**
     * Each null style field means that span is simply not applied.
     */
    private var integerPartSize: Int? = null
    private var fractionPartSize: Int? = null
    @ColorInt
    private var integerPartColor: Int? = null

    init {
        // The fraction setter in NumberInputView also updates the input type and reformats the
        // current text.
        fraction = MONEY_FRACTION
        setUsesGroupingSeparator(true)
    }

    /** Оформлять ли целую часть и копейки по отдельности. */
    fun setDecorated(decorated: Boolean) {
        isDecorated = decorated
        refresh()
    }

    /** Размер текста целой части в пикселях. */
    fun setIntegerPartSize(size: Int) {
        integerPartSize = size
        refresh()
    }

    /** Цвет целой части. */
    fun setIntegerPartColor(@ColorInt color: Int) {
        integerPartColor = color
        refresh()
    }

    /** Размер текста копеек в пикселях. */
    fun setFractionPartSize(size: Int) {
        fractionPartSize = size
        refresh()
    }

    override fun format(text: CharSequence): CharSequence {
        val formatted = super.format(text).toString()
        if (!isDecorated || formatted.isEmpty()) return formatted
        // With no "." the integer spans cover the whole text. For example, in "1 234.50" the
        // separator is at 5, the integer spans cover [0,5) and the fraction span covers [5,8), dot
        // included.
        val separator = formatted.indexOf('.').takeIf { it >= 0 } ?: formatted.length
        return SpannableString(formatted).apply {
            integerPartSize?.let { setSpan(AbsoluteSizeSpan(it), 0, separator, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
            integerPartColor?.let { setSpan(ForegroundColorSpan(it), 0, separator, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
            // The fraction span is added only when there is a separator, since otherwise its range
            // would be empty.
            if (separator < formatted.length) {
                fractionPartSize?.let {
                    setSpan(AbsoluteSizeSpan(it), separator, formatted.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
    }

    private fun refresh() {
        val current = inputView.text ?: return
        // The replace fires NumberInputView's watcher, which calls format again; the result is the
        // same string, so the watcher returns without a second replace.
        current.replace(0, current.length, format(current.toString()))
    }

    private companion object {
        const val MONEY_FRACTION = 2
    }
}

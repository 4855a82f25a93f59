/*
 * Keeps an editable number in canonical form. A TextWatcher runs format after every edit and
 * replaces the text when the result differs, and isFormatting stops that replace from re-entering.
 * format normalises separators, cuts the fraction to fraction digits, clamps to maxValue, may
 * blank a zero and groups digits by threes. Each setter updates its state and calls reformat,
 * which runs the same watcher by hand on the current text; the fraction setter also refreshes the
 * input type.
 */
package ru.gardetra.sbis.design.view.input.number

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import java.math.BigDecimal
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Поле ввода числа: не больше [fraction] знаков после запятой, не больше заданного максимума,
 * целая часть по желанию делится на группы разрядов пробелами.
 */
open class NumberInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.NumberInputViewTheme,
    controller: SingleLineInputViewController = SingleLineInputViewController()
) : TextInputView(context, attrs, defStyleAttr, defStyleRes, controller) {

    /** Число знаков после запятой; 0 - только целые. */
    var fraction: Int = 0
        set(value) {
            // Negative values clamp to 0, which means whole numbers only.
            field = value.coerceAtLeast(0)
            updateInputType()
            reformat()
        }

    private var usesGroupingSeparator = false
    private var isShownZeroValue = false
    private var maxValue: BigDecimal? = null
    /**
     * True only while the watcher is replacing text, so the change event that replacement fires is
     * ignored.
     */
    private var isFormatting = false

    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s == null || isFormatting) return
            val formatted = format(s)
            // Comparing plain strings skips the replace when the text is already canonical, which
            // avoids a needless edit and loop; differences in spans alone are ignored.
            if (formatted.toString() == s.toString()) return
            isFormatting = true
            s.replace(0, s.length, formatted)
            isFormatting = false
        }
    }

    init {
        updateInputType()
        inputView.addTextChangedListener(numberWatcher)
    }

    /** Делить ли целую часть на группы разрядов. */
    fun setUsesGroupingSeparator(uses: Boolean) {
        usesGroupingSeparator = uses
        reformat()
    }

    /** Показывать ли нулевое значение; иначе ноль показывается пустым полем. */
    fun setShownZeroValue(shown: Boolean) {
        isShownZeroValue = shown
        reformat()
    }

    /** Максимальное значение; null - без ограничения. */
    fun setMaxValue(max: Number?) {
        // The value goes through toString, so a Double such as 0.1 keeps its printed value rather
        // than its exact binary expansion.
        maxValue = max?.let { BigDecimal(it.toString()) }
        reformat()
    }

    /** Текст [text], приведённый к числу по настройкам поля. */
    protected open fun format(text: CharSequence): CharSequence {
        // Whitespace (group separators) is dropped and a comma becomes the separator, so "1 234,5"
        // turns into "1234.5".
        val normalized = text.filter { !it.isWhitespace() }.toString().replace(',', SEPARATOR)
        val separatorIndex = normalized.indexOf(SEPARATOR)
        // The integer part keeps only digits and '-', so "-12a3" becomes "-123".
        var integer = (if (separatorIndex >= 0) normalized.substring(0, separatorIndex) else normalized)
            .filter { it.isDigit() || it == '-' }
        // null means there is no separator or only whole numbers are allowed. An empty string
        // means a separator was typed with no fraction digits yet, which keeps the dot visible.
        // With fraction 2, "3.456" gives "45".
        var fractionPart = if (separatorIndex >= 0 && fraction > 0) {
            normalized.substring(separatorIndex + 1).filter { it.isDigit() }.take(fraction)
        } else {
            null
        }
        val max = maxValue
        // The check is skipped for empty text or a lone "-", which are partial input.
        if (max != null && integer.isNotEmpty() && integer != "-") {
            val number = (if (fractionPart.isNullOrEmpty()) integer else "$integer.$fractionPart").toBigDecimalOrNull()
            if (number != null && number > max) {
                // Clamping drops the fraction of max. With max 99.5 and input "120.3", the text
                // becomes "99." because a typed fraction keeps its empty part and the dot.
                integer = max.toBigInteger().toString()
                fractionPart = fractionPart?.let { "" }
            }
        }
        // An all-zero integer such as "0" or "000" with no fraction is blanked only while the
        // field is unfocused, so a zero can still be typed.
        if (!isShownZeroValue && fractionPart == null && integer.trimStart('0').isEmpty() && integer.isNotEmpty() &&
            !inputView.isFocused
        ) {
            return ""
        }
        if (usesGroupingSeparator) integer = group(integer)
        return if (fractionPart != null) "$integer$SEPARATOR$fractionPart" else integer
    }

    private fun group(integer: String): String {
        val sign = if (integer.startsWith("-")) "-" else ""
        val digits = integer.removePrefix("-")
        // Grouping works by reversing: "1234567" becomes "7654321", chunks "765", "432", "1",
        // joined and reversed to "1 234 567". The sign is kept outside the groups.
        return sign + digits.reversed().chunked(GROUP_SIZE).joinToString(" ").reversed()
    }

    private fun reformat() {
        // This takes the same path as a user edit, so both the re-entry guard and the no-change
        // check apply.
        inputView.text?.let { numberWatcher.afterTextChanged(it) }
    }

    private fun updateInputType() {
        val type = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
            (if (fraction > 0) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
        // The view's type goes first and the digits listener then replaces the key listener that
        // type installed. setRawInputType restores the numeric keyboard type without touching that
        // listener.
        inputType = type
        // Слушатель цифр пропускает и пробелы групп разрядов, и разделитель дробной части.
        setDigits(DIGITS)
        inputView.setRawInputType(type)
    }

    private companion object {
        const val SEPARATOR = '.'
        const val GROUP_SIZE = 3
        /**
         * Space and comma are let through so grouped or comma-decimal text can be typed; format
         * normalises them.
         */
        const val DIGITS = "0123456789-., "
    }
}

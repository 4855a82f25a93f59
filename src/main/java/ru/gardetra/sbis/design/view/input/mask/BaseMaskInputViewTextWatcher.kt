package ru.gardetra.sbis.design.view.input.mask

import android.text.Editable
import android.text.TextWatcher

/**
 * Приводит текст поля к маске [mask]: символ [PLACEHOLDER] маски занимает введённая буква или цифра,
 * остальные символы маски вставляются сами.
 */
open class BaseMaskInputViewTextWatcher(mask: String) : TextWatcher {

    /** Текущая маска. */
    var mask: String = mask
        private set

    private var isSelfChange = false

    /** Сменить маску на [mask] и привести к ней текст [editable]. */
    fun changeMask(mask: String, editable: Editable?) {
        this.mask = mask
        editable?.let { afterTextChanged(it) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isSelfChange || mask.isEmpty()) return
        val formatted = applyMask(mask, s)
        if (formatted == s.toString()) return
        isSelfChange = true
        s.replace(0, s.length, formatted)
        isSelfChange = false
    }

    companion object {

        /** Место в маске для вводимого символа. */
        const val PLACEHOLDER = '0'

        /**
         * Текст [input], приведённый к маске [mask]. Обрывается там, где кончается ввод, чтобы
         * удаление стирало и вставленные маской символы.
         */
        fun applyMask(mask: String, input: CharSequence): String {
            val result = StringBuilder()
            var index = 0
            for (maskChar in mask) {
                if (index >= input.length) break
                if (maskChar == PLACEHOLDER) {
                    while (index < input.length && !input[index].isLetterOrDigit()) index++
                    if (index >= input.length) break
                    result.append(input[index])
                    index++
                } else {
                    result.append(maskChar)
                    if (input[index] == maskChar) index++
                }
            }
            return result.toString()
        }
    }
}

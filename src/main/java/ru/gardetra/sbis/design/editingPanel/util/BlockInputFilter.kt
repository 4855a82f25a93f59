package ru.gardetra.sbis.design.editingPanel.util

import android.text.InputFilter
import android.text.Spanned
import kotlin.math.abs

/**
 * [InputFilter], блокирующий ввод в поле.
 * Выставить на [EditText] для блокировки ввода нужно вручную.
 * Если выставлен флаг isNeedBlockInput, то при изменении длины ровно на один символ возвращается [Spanned] поля,
 * иначе вводимый текст заменяется пустой строкой.
 */
internal class BlockInputFilter : InputFilter {

    internal var isNeedBlockInput: Boolean = false

    /**
     * @SelfDocumented
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return when {
            // Typing one char (1 vs 0) or deleting one (0 vs 1) differs by one and returns dest.
            // Any other edit becomes empty text. Null keeps the input unchanged.
            isNeedBlockInput -> if (abs(end - start - (dend - dstart)) == 1) dest else ""
            else -> null
        }
    }
}

package ru.gardetra.sbis.design.view_ext.clickabletext

import android.text.Spannable

import androidx.annotation.ColorInt

import timber.log.Timber

/**
 * Выполняет поиск диапазона символов, которые занимает переданная подстрока в строке,
 * начиная с первого попавшегося вхождения.
 *
 * @param subSequence кликабельная подстрока
 *
 * @return диапазон символов, занятых [subSequence], или [IntRange.EMPTY], если подстрока не найдена
 */
fun CharSequence.findSubsequenceRange(subSequence: CharSequence): IntRange {
    val subString = subSequence.toString()
    // Only the first occurrence counts; later repeats are not marked.
    val startCharIndex = indexOf(subString)
    if (startCharIndex == -1) {
        Timber.w("Подстрока: '$subSequence' не найдена в строке `$this`.")
        return IntRange.EMPTY
    }
    // endCharIndex is one past the last matched char, so range.last is an exclusive end; "ab"
    // found at 3 gives 3..5.
    val endCharIndex = startCharIndex + subString.length
    return IntRange(startCharIndex, endCharIndex)
}

/**
 * Помечает [subSequence] как кликабельную.
 *
 * @param subSequence кликабельная подстрока
 * @param action      callback при клике по [subSequence]
 * @param textColor   цвет текста [subSequence]
 */
fun Spannable.setClickableTextSpan(subSequence: CharSequence,
                                   action: IdentifiableTextClickListener,
                                   @ColorInt textColor: Int,
                                   id: Int = 0) {
    // range.last goes to setSpan as its exclusive end, so the span covers exactly subSequence;
    // text typed at its start joins the span, at its end does not.
    findSubsequenceRange(subSequence).takeIf { !it.isEmpty() }?.let { range ->
        setSpan(ClickableTextSpan(id, action, textColor), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/*
 * Adds helpers for text fields: ordering two text watchers, reading a field's value as a number
 * once whitespace is removed, and setting selections.
 */
package ru.gardetra.sbis.design.view.input.utils

import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Removing secondListener first makes it re-attach after firstListener, so the field notifies
 * firstListener before it.
 */
fun EditText.addFirstListenerBeforeSecondListener(firstListener: TextWatcher, secondListener: TextWatcher) {
    removeTextChangedListener(secondListener)
    addTextChangedListener(firstListener)
    addTextChangedListener(secondListener)
}

fun BaseInputView.intValueOrNull() = getValueWithoutFormatting().toIntOrNull()

fun BaseInputView.intValue() = getValueWithoutFormatting().toInt()

fun BaseInputView.doubleValueOrNull() = getValueWithoutFormatting().toDoubleOrNull()

fun BaseInputView.doubleValue() = getValueWithoutFormatting().toDouble()

fun BaseInputView.floatValueOrNull() = getValueWithoutFormatting().toFloatOrNull()

fun BaseInputView.floatValue() = getValueWithoutFormatting().toFloat()

fun BaseInputView.bigDecimalValueOrNull() = getValueWithoutFormatting().toBigDecimalOrNull()

fun BaseInputView.bigDecimalValue() = BigDecimal(getValueWithoutFormatting())

/**
 * Drops every whitespace character, so "1 234,5" becomes "1234,5". The non-OrNull readers throw
 * NumberFormatException when this result is empty or does not parse, and the OrNull readers return
 * null instead.
 */
private fun BaseInputView.getValueWithoutFormatting() = value.filter { !it.isWhitespace() }.toString()

/**
 * Выделить все значение в текстовом поле ввода
 */
fun BaseInputView.selectAll() {
    setSelection(0, value.length)
}

/**
 * Установить границы выделения текста с проверкой на выход за пределы строки.
 * @param index стартовая и конечная позиция выделения.
 */
fun Spannable.safeSetSelection(index: Int) = Selection.setSelection(this, index.coerceIn(0, length))

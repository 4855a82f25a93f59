package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.text.InputFilter
import android.text.Spanned

/**
 * Не даёт ввести больше [digitsAfterZero] знаков после точки.
 */
internal class DecimalDigitsInputFilter(private val digitsAfterZero: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val pointIndex = result.indexOf(".")
        // null keeps the input as typed, "" drops it.
        return if (pointIndex >= 0 && result.length - pointIndex - 1 > digitsAfterZero) "" else null
    }
}

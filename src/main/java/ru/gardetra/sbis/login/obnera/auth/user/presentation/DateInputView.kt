/*
 * Edit text whose keyboard is set up for date entry; the JvmOverloads constructors let it be
 * inflated from layout XML.
 */
package ru.gardetra.sbis.login.obnera.auth.user.presentation

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода даты рождения в виде дд.мм.гггг.
 */
class DateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }
}

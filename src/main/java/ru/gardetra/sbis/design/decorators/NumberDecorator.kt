/*
 * Keeps value and formattedValue in step through one DecoratorFormatter. configure applies the
 * lambda to the formatter, and changeValue replaces the value; both reformat at once.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi

/**
 * Декоратор числа: форматирует [value] по настройкам [NumberDecoratorConfigApi].
 */
class NumberDecorator(
    private val context: Context,
    private var value: Number = 0,
    config: NumberDecoratorConfigApi.(NumberDecoratorConfigApi) -> Unit = {}
) {
    private val formatter = DecoratorFormatter()

    /** Отформатированное значение. */
    var formattedValue: Spannable = formatter.format(context, value)
        // Only this class can set the text, so it always reflects the latest value and settings.
        private set

    init {
        // The initializer above formatted with the default settings, and this call reformats after
        // applying config.
        configure(config)
    }

    /** Изменить настройки и переформатировать значение. */
    fun configure(config: NumberDecoratorConfigApi.(NumberDecoratorConfigApi) -> Unit) {
        formatter.config(formatter)
        formattedValue = formatter.format(context, value)
    }

    /** Задать новое значение. */
    fun changeValue(newValue: Number) {
        value = newValue
        formattedValue = formatter.format(context, value)
    }
}

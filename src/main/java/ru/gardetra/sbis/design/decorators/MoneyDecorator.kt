package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi

/**
 * Денежный декоратор: форматирует сумму [value] со знаком валюты по настройкам [MoneyDecoratorConfigApi].
 */
class MoneyDecorator(
    private val context: Context,
    private var value: Number = 0,
    config: MoneyDecoratorConfigApi.(MoneyDecoratorConfigApi) -> Unit = {}
) {
    private val formatter = DecoratorFormatter()

    /** Отформатированная сумма. */
    var formattedValue: Spannable = formatter.format(context, value)
        private set

    init {
        configure(config)
    }

    /** Изменить настройки и переформатировать сумму. */
    fun configure(config: MoneyDecoratorConfigApi.(MoneyDecoratorConfigApi) -> Unit) {
        formatter.config(formatter)
        formattedValue = formatter.format(context, value)
    }

    /** Задать новую сумму. */
    fun changeValue(newValue: Number) {
        value = newValue
        formattedValue = formatter.format(context, value)
    }
}

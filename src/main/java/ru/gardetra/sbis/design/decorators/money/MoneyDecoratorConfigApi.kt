package ru.gardetra.sbis.design.decorators.money

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Настройки денежного декоратора: числовые и знак валюты.
 */
interface MoneyDecoratorConfigApi : NumberDecoratorConfigApi {
    /** Знак валюты, null - без знака. */
    var currency: MoneyDecoratorCurrency?

    /** Сторона числа, с которой стоит знак. */
    var currencyPosition: HorizontalPosition

    /** Размер знака, null - как у дробной части. */
    var currencySize: FontSize?

    /** Цвет знака, null - как у дробной части. */
    var currencyStyle: FontColorStyle?
}

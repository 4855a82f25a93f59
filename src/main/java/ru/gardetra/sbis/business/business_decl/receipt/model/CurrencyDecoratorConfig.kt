package ru.gardetra.sbis.business.business_decl.receipt.model

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Data model для настройки декоратора валюты.
 * Данная модель является вспомогательной и ее поля соответствуют частным полям модели,
 * представленной в MoneyDecoratorConfig
 * */
data class CurrencyDecoratorConfig(
    val currency: MoneyDecoratorCurrency? = null,
    val currencyPosition: HorizontalPosition = HorizontalPosition.LEFT,
    val currencySize: FontSize? = null,
    val currencyStyle: FontColorStyle? = null
)

/**
 * Настройки валюты в именах карточки покупки: положение [horizontalPosition], размер [textSize]
 * и цвет [style] знака валюты [currency].
 */
fun CurrencyDecoratorConfig(
    currency: MoneyDecoratorCurrency?,
    horizontalPosition: HorizontalPosition,
    textSize: FontSize,
    style: FontColorStyle
): CurrencyDecoratorConfig = CurrencyDecoratorConfig(
    currency = currency,
    currencyPosition = horizontalPosition,
    currencySize = textSize,
    currencyStyle = style
)

package ru.gardetra.sbis.business.business_decl.receipt.model

import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize

/** Data model для настройки свойств декоратора суммы и валюты */
data class MoneyDecoratorConfig(
    val textFontSize: NumberDecoratorFontSize? = null,
    val textColorStyle: NumberDecoratorFontColorStyle? = null,
    val hideKopecks: Boolean = false,
    val isBold: Boolean = false,
    val currencyConfig: CurrencyDecoratorConfig? = null,
    /** Показывать ли знак валюты. */
    val decorationVisible: Boolean = true
)

/**
 * Настройки декоратора в именах карточки покупки: размер [fontSize], цвет [style],
 * видимость знака валюты [decorationVisible] и настройки валюты [currencyDecoratorConfig].
 */
fun MoneyDecoratorConfig(
    fontSize: NumberDecoratorFontSize?,
    style: NumberDecoratorFontColorStyle?,
    decorationVisible: Boolean,
    currencyDecoratorConfig: CurrencyDecoratorConfig?
): MoneyDecoratorConfig = MoneyDecoratorConfig(
    textFontSize = fontSize,
    textColorStyle = style,
    currencyConfig = currencyDecoratorConfig,
    decorationVisible = decorationVisible
)

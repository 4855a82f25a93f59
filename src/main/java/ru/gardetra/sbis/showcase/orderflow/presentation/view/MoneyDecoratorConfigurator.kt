/*
 * Configures the money decorator for the total price. It sets an X7L primary-colored number,
 * precision 2 with digit grouping, and the currency sign on the right in X3L size.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import java.math.BigDecimal
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Конфигуратор денежного декоратора итоговой цены
 */
private class MoneyDecoratorConfigurator(
    private val totalPrice: BigDecimal
) : (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(api: MoneyDecoratorConfigApi) {
        // Only the first character of the plugin's currency sign is used; an empty sign gives
        // null.
        val symbol: Char? = UtilsPlugin.currencySign.firstOrNull()
        api.fontSize = NumberDecoratorFontSize.Defaults.X7L
        api.fontColorStyle = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
        api.precision = 2u
        api.useGrouping = true
        // Empty decimals are shown only when hasFraction reports a fraction for totalPrice.
        api.showEmptyDecimals = totalPrice.hasFraction()
        // When the sign is null, currency is set to null instead of a custom symbol.
        api.currency = symbol?.let { MoneyDecoratorCurrency.Custom(it) }
        api.currencyPosition = HorizontalPosition.RIGHT
        api.currencySize = FontSize.X3L
        api.currencyStyle = FontColorStyle.Defaults.PRIMARY
    }
}

/*
 * Fills a money decorator configuration for the change-count price. The digits are extra-large in
 * the primary colour style, with precision 2 and grouping. An optional custom currency sign is
 * drawn small on the right in the same primary style. Only the price and the optional sign passed
 * to the constructor change the result; every other setting is fixed.
 */
package ru.gardetra.sbis.common_catalog_items_design.change_count

import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.FontWeight
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Реализация DSL-конфигурации декоратора над значением цены.
 *
 * @param count данные, из которых берётся значение цены.
 * @param moneySign символ отображаемого знака валюты, если он задан.
 */
class ChangeCountMoneyDecoratorConfig(private val count: ChangeCount, private val moneySign: Char?) :
    (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(config: MoneyDecoratorConfigApi) = with(config) {
        fontSize = NumberDecoratorFontSize.Defaults.XL

        val defaultFontColorStyle = FontColorStyle.Defaults.PRIMARY
        fontColorStyle = NumberDecoratorFontColorStyle(defaultFontColorStyle)

        precision = 2u
        useGrouping = true
        fontWeight = FontWeight.DEFAULT
        // Empty decimals are switched on or off by count.price.hasFraction(), so this setting
        // follows the current price each time invoke runs.
        showEmptyDecimals = count.price.hasFraction()

        // A null moneySign leaves currency null. The currency position, size and style below are
        // still set in either case.
        currency = moneySign?.let { MoneyDecoratorCurrency.Custom(it) }
        currencyPosition = HorizontalPosition.RIGHT
        currencySize = FontSize.XS
        currencyStyle = defaultFontColorStyle
    }

}

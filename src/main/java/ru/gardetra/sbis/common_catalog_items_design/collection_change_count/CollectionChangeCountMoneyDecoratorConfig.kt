package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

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
 * @param count данные, из которых берутся значение цены и признак активности кнопки добавления.
 * @param moneySign символ отображаемого знака валюты, если он задан.
 */
class CollectionChangeCountMoneyDecoratorConfig(private val count: CollectionChangeCount, private val moneySign: Char?) :
    (MoneyDecoratorConfigApi) -> Unit {

    /**
     * Unlike ChangeCountMoneyDecoratorConfig, the colors depend on addButtonActivated. An
     * activated button draws price and sign in CONTRAST, otherwise in DEFAULT.
     */
    override fun invoke(config: MoneyDecoratorConfigApi) = with(config) {
        fontSize = NumberDecoratorFontSize.Defaults.XL

        // Для неактивной кнопки цвет цены DEFAULT,
        // в случае, когда кнопка активна, цвет меняется на CONTRAST
        val defaultFontColorStyle = FontColorStyle.Defaults.DEFAULT
        val activatedFontColorStyle = FontColorStyle.Defaults.CONTRAST
        fontColorStyle = NumberDecoratorFontColorStyle(
            if (count.addButtonActivated)
                activatedFontColorStyle
            else
                defaultFontColorStyle
        )

        // Precision, weight and grouping match the ChangeCount config, so the same price is
        // formatted identically in both widgets.
        precision = 2u
        fontWeight = FontWeight.DEFAULT
        useGrouping = true
        // Empty decimals follow price.hasFraction(), so the flag changes with each new count.
        showEmptyDecimals = count.price.hasFraction()

        // A null moneySign configures no currency. A sign is set only when one is passed.
        currency = moneySign?.let { MoneyDecoratorCurrency.Custom(it) }
        currencyPosition = HorizontalPosition.RIGHT
        currencySize = FontSize.XS

        // Знак валюты окрашивается так же, как цена
        currencyStyle = when {
            count.addButtonActivated -> activatedFontColorStyle
            else -> defaultFontColorStyle
        }
    }

}

package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi

/**
 * Денежный декоратор для номиналов сертификата; сумма и настройки задаются перед каждым чтением.
 */
internal fun Context.createMoneyDecorator(): MoneyDecorator = MoneyDecorator(this)

/**
 * Настройки текста номинала: суммы с разделением разрядов и двумя знаками после запятой.
 * Пустые копейки показываются, только если номиналов может быть несколько, чтобы суммы в ряду
 * выглядели одинаково.
 *
 * @param isAmountSumConcrete номиналов у сертификата может быть несколько
 */
internal fun amountText(isAmountSumConcrete: Boolean): MoneyDecoratorConfigApi.(MoneyDecoratorConfigApi) -> Unit = {
    useGrouping = true
    precision = 2u
    showEmptyDecimals = isAmountSumConcrete
}

package ru.obnera.domain.syroria_purchase

import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.domain.syroria_purchase.command.PurchaseSimpleListFilter
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд: покупки.
 */
interface PurchaseCommandProvider : BaseCommandWrapperProvider<PurchaseCommandWrapper> {

    /** Новый фильтр списка покупок для экрана. */
    val filter: PurchaseListFilter

    /** Новый простой фильтр списка покупок (период, компания) для экрана. */
    val simpleListFilter: PurchaseSimpleListFilter
}

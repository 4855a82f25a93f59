/*
 * Wraps a request to change the sale and publication state of several nomenclature items as a
 * no-argument function object. On invocation it maps the domain state to the controller's value
 * and sends every UUID, together with the pricelist flag, in one call through impl.controller.
 */
package ru.gardetra.sbis.catalog.domain

import java.util.UUID

import ru.gardetra.sbis.catalog.generated.SetSalePublicationState
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.common.util.ArrayListExt

/**
 * Функция, вызывающая метод контроллера для установки состояния публикации в продаже.
 */
internal class SetNomenclatureSalePublicationStateAction(
    private val state: SalePublicationStateEnum,
    private val impl: CatalogDataServiceImpl,
    private val uuids: List<UUID>,
    private val syncInPricelist: Boolean
) : () -> Unit {

    override fun invoke() {
        // The when is used as an expression, so it must cover every SalePublicationStateEnum
        // value, and a new value stops compilation until it is mapped here.
        val saleState = when (state) {
            SalePublicationStateEnum.FOR_SALE -> SetSalePublicationState.SET_ON_SALE
            SalePublicationStateEnum.NOT_FOR_SALE -> SetSalePublicationState.SET_NOT_ON_SALE
            SalePublicationStateEnum.PUBLISHED -> SetSalePublicationState.SET_PUBLISHED
        }
        impl.controller.setNomenclatureSalePublicationState(
            ArrayListExt.asArrayList(uuids),
            saleState,
            syncInPricelist
        )
    }
}

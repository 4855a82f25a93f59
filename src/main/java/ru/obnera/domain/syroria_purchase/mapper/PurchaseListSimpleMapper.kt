/*
 * Turns a service list result of purchases into a paged list of domain purchase models, one per
 * entry and in the same order, with no month headers.
 */
package ru.obnera.domain.syroria_purchase.mapper

import android.content.Context
import ru.evlaria.clients.common.generated.Purchase
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер моделей покупок
 */
class PurchaseListSimpleMapper(context: Context) : BaseModelMapper<ListResult<Purchase, HashMap<String, String>>,
        PagedListResult<ru.obnera.models.model.Purchase>>(context) {

    override fun apply(modelList: ListResult<Purchase, HashMap<String, String>>): PagedListResult<ru.obnera.models.model.Purchase> {
        // The has-more flag is passed through unchanged, so paging depends only on the service
        // response.
        return PagedListResult(mapPurchases(modelList), modelList.haveMore)
    }

    /**
     * Метод преобразования плоского списка [modelList] без созданий разделителей по месяцам
     */
    private fun mapPurchases(modelList: ListResult<Purchase, HashMap<String, String>>): List<ru.obnera.models.model.Purchase> {
        // The imported map extension converts each generated purchase; an empty result gives an
        // empty list.
        return modelList.result.map { it.map() }
    }
}

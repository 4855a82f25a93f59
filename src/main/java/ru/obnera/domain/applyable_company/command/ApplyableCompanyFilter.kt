/*
 * Holds the card type and card id for the applicable-company list. Its builder turns them into the
 * RPC filter object, so the ListFilter list machinery can run a query with it.
 */
package ru.obnera.domain.applyable_company.command

import java.io.Serializable
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyType
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyFilter as RpcApplyableCompanyFilter

/**
 * Фильтр компаний, где применима карта [cardId] вида [type].
 */
class ApplyableCompanyFilter : ListFilter(), Serializable {
    var type: ApplyableCompanyType = ApplyableCompanyType.DISCOUNT_CARD
    var cardId: String = ""

    /**
     * The builder captures type and cardId as they are at this call, so editing them later does
     * not change a builder already made.
     */
    override fun queryBuilder(): Builder<*, *> = QueryBuilder(type, cardId)

    private class QueryBuilder(
        private val type: ApplyableCompanyType,
        private val cardId: String
    ) : Builder<RpcApplyableCompanyFilter, QueryBuilder>() {
        override fun build(): RpcApplyableCompanyFilter = RpcApplyableCompanyFilter(type, cardId)
    }
}

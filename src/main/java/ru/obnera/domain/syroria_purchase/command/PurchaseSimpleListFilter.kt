/*
 * Collects optional criteria for a simple purchase list and converts them into the generated
 * PurchaseListFilter that the list manager's list and refresh calls accept. queryBuilder copies
 * the current field values into a new builder, so changing a field afterwards does not affect a
 * builder already made. The builder adds the base filter's search text, anchor, page size and
 * inclusive flag, and it always pages forward.
 */
package ru.obnera.domain.syroria_purchase.command

import java.util.Date
import java.util.UUID
import ru.evlaria.clients.common.generated.DateInterval
import ru.evlaria.clients.common.generated.PurchaseListAnchor
import ru.evlaria.clients.common.generated.QueryDirection
import ru.evlaria.clients.common.generated.QueryNavigation
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class PurchaseSimpleListFilter : ListFilter() {

    /**
     * fromDate and toDate only take effect together: if either one is null, build sends no date
     * interval at all.
     */
    var fromDate: Date? = null
    var toDate: Date? = null
    var sppUuid: UUID? = null
    var parentCompanyId: Int? = null

    override fun queryBuilder(): Builder<*, *> {
        return PurchaseSimpleListFilterBuilder(fromDate, toDate, sppUuid, parentCompanyId).searchQuery(mSearchQuery)
    }

    class PurchaseSimpleListFilterBuilder(
        private val fromDate: Date?,
        private val toDate: Date?,
        private val sppUuid: UUID?,
        private val parentCompanyId: Int?
    ) : AnchorPositionQueryBuilder<Any, ru.evlaria.clients.common.generated.PurchaseListFilter>() {

        // Unwraps the anchor model, looking inside BaseItem data recursively
        private fun findPurchase(anchor: Any?): Purchase? {
            // Example: a BaseItem whose data is a BaseItem wrapping a Purchase is unwrapped twice
            // and returns that Purchase; any other object, or null data, yields null.
            var result: Purchase? = anchor as? Purchase
            if (result == null) {
                val item = (anchor as? BaseItem<*>)
                item?.data?.let {
                    result = findPurchase(it)
                }
            }
            return result
        }

        override fun build(): ru.evlaria.clients.common.generated.PurchaseListFilter {
            return ru.evlaria.clients.common.generated.PurchaseListFilter(
                sppUuid,
                parentCompanyId,
                mSearchQuery,
                if (fromDate != null && toDate != null) {
                    DateInterval(fromDate, toDate)
                } else null,
                QueryNavigation(
                    findPurchase(mAnchorModel)?.let {
                        PurchaseListAnchor(it.uuid, it.date)
                    },
                    mItemsCount,
                    QueryDirection.FORWARD,
                    mInclusive
                ),
                null
            )
        }
    }
}

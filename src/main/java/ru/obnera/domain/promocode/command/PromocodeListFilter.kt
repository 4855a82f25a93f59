/*
 * A serializable list filter whose query builder turns the optional client and sale point ids into
 * a PromocodeFilter for promocode list queries.
 */
package ru.obnera.domain.promocode.command

import java.io.Serializable

import ru.gardetra.sbis.discount_cards.generated.PromocodeFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class PromocodeListFilter : ListFilter(), Serializable {
    var salePointId: Int? = null
    var clientId: Int? = null

    override fun queryBuilder(): Builder<*, *> {
        // A new builder is made on each call, so changes to clientId or salePointId show up in the
        // next query that is built.
        return PromocodeQueryBuilder(clientId, salePointId)
            .searchQuery(mSearchQuery)
    }

    private class PromocodeQueryBuilder(val clientID: Int?, val salePointId: Int?) :
        AnchorPositionQueryBuilder<Any, PromocodeFilter>() {
        override fun build(): PromocodeFilter {
            return PromocodeFilter(clientID, salePointId)
        }
    }
}

/*
 * Adapts the generic anchor-based list filter to the referral API: its private query builder turns
 * the builder's anchor and item count into a ReferralFilter.
 */
package ru.obnera.domain.syroria_referral.command

import java.io.Serializable
import ru.gardetra.sbis.discount_cards.generated.ReferralFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списков бонусной программы: страница от якоря на заданное число записей.
 */
class ReferralListFilter : ListFilter(), Serializable {

    override fun queryBuilder(): Builder<*, *> = QueryBuilder()

    private class QueryBuilder : AnchorPositionQueryBuilder<Int, ReferralFilter>() {
        // The arguments keep that order, anchor first and count second.
        override fun build(): ReferralFilter = ReferralFilter(mAnchorModel, mItemsCount)
    }
}

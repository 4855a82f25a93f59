/*
 * A Serializable list filter for discount cards. Its builder turns the base class's search query,
 * anchor card and page size into the ControllerCardListFilter that getCards takes.
 */
package ru.obnera.domain.discount_card.command

import java.io.Serializable
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.discount_cards.generated.CardAnchor
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Фильтр запроса списка карточек со скидками.
 */
class DiscountCardListFilter : ListFilter(), Serializable {

    override fun queryBuilder(): Builder<*, *> {
        return DiscountCardQueryBuilder().searchQuery(mSearchQuery)
    }

    class DiscountCardQueryBuilder : AnchorPositionQueryBuilder<CardInfo, ControllerCardListFilter>() {
        override fun build(): ControllerCardListFilter {
            // With no anchor model, the pagination anchor is null. Otherwise the anchor is built
            // from that card's updateTime. Paging always runs forward, with mItemsCount widened to
            // Long, so 20 becomes 20L.
            return ControllerCardListFilter(
                mSearchQuery,
                Pagination(
                    mAnchorModel?.let { CardAnchor(it.updateTime) },
                    DirectionType.FORWARD,
                    mItemsCount.toLong()
                )
            )
        }
    }
}

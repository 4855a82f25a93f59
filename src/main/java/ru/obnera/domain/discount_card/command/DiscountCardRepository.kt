/*
 * Synchronous access to the discount-card controller through its generated types.
 * DiscountCardCommandWrapperImpl wraps each call in an RxJava stream and maps results to app
 * models where needed.
 */
package ru.obnera.domain.discount_card.command

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.discount_cards.generated.CardAnchor
import ru.gardetra.sbis.discount_cards.generated.CardChangeModel
import ru.gardetra.sbis.discount_cards.generated.CardInfo
import ru.gardetra.sbis.discount_cards.generated.CardResult
import ru.gardetra.sbis.discount_cards.generated.CardsCreateModel
import ru.gardetra.sbis.discount_cards.generated.CardsFilter
import ru.gardetra.sbis.discount_cards.generated.CardsRefreshedEvent
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Репозиторий дисконтных карт.
 */
interface DiscountCardRepository {

    /**
     * getCards subscribes a CardsRefreshedCallback to the returned event and enables the resulting
     * Subscription itself.
     */
    fun cardsRefreshed(): CardsRefreshedEvent

    fun getCards(filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult

    @Throws(SbisException::class)
    fun createCard(cardsEditModel: CardsCreateModel): String

    @Throws(SbisException::class)
    fun deleteCard(cardId: String)

    @Throws(SbisException::class)
    fun getDetails(cardId: String): CardInfo

    @Throws(SbisException::class)
    fun getDetailsAsync(cardId: String): CardInfo

    @Throws(SbisException::class)
    fun changeCard(cardEditModel: CardChangeModel)

    /**
     * Gives back the Subscription tied to the callback, and the caller is then responsible for it.
     */
    fun setDetailsDataRefreshCallback(callback: DetailsDataRefreshedCallback): Subscription

    @Throws(SbisException::class)
    fun pinCard(cardId: String, pinned: Boolean)

}

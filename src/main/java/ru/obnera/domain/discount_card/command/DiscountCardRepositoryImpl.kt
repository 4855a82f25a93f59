/*
 * Adapts the card controller to DiscountCardRepository by forwarding each card operation to a
 * CardsController taken from the provider on every call. These operations are listing with a
 * filter and pagination, details, create, change, delete, pin and two refresh notifications. The
 * class holds no state of its own besides the provider, so no call order is required between
 * methods. Only the two details methods alter a result: they replace a null answer with an empty
 * CardInfo.
 */
package ru.obnera.domain.discount_card.command

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.CardAnchor
import ru.gardetra.sbis.discount_cards.generated.CardChangeModel
import ru.gardetra.sbis.discount_cards.generated.CardInfo
import ru.gardetra.sbis.discount_cards.generated.CardResult
import ru.gardetra.sbis.discount_cards.generated.CardsController
import ru.gardetra.sbis.discount_cards.generated.CardsCreateModel
import ru.gardetra.sbis.discount_cards.generated.CardsFilter
import ru.gardetra.sbis.discount_cards.generated.CardsRefreshedEvent
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Pagination

internal class DiscountCardRepositoryImpl(
    private val controller: DependencyProvider<CardsController>,
) : DiscountCardRepository {

    override fun cardsRefreshed(): CardsRefreshedEvent {
        return controller.get().cardsRefreshed()
    }

    @Throws(SbisException::class)
    override fun changeCard(model: CardChangeModel) {
        controller.get().changeCard(model)
    }

    @Throws(SbisException::class)
    override fun createCard(model: CardsCreateModel): String {
        return controller.get().createCard(model)
    }

    @Throws(SbisException::class)
    override fun deleteCard(uuid: String) {
        controller.get().deleteCard(uuid)
    }

    override fun getCards(filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult {
        return controller.get().getCards(filter, pagination)
    }

    @Throws(SbisException::class)
    override fun getDetails(uuid: String): CardInfo {
        // A null from the controller becomes a default-constructed CardInfo, so callers see an
        // empty object rather than null when there are no details.
        return controller.get().getDetails(uuid) ?: CardInfo()
    }

    @Throws(SbisException::class)
    override fun getDetailsAsync(uuid: String): CardInfo {
        // Same null-to-empty substitution as getDetails, applied to the async variant's result.
        return controller.get().getDetailsAsync(uuid) ?: CardInfo()
    }

    @Throws(SbisException::class)
    override fun pinCard(uuid: String, pin: Boolean) {
        // The controller takes the flag first and the uuid second, which is the reverse of this
        // method's parameter order.
        controller.get().pinCard(pin, uuid)
    }

    override fun setDetailsDataRefreshCallback(callback: DetailsDataRefreshedCallback): Subscription {
        // Each call makes a new subscription on the controller's detailsDataRefreshed event, and
        // the caller keeps the returned Subscription.
        return controller.get().detailsDataRefreshed().subscribe(callback)
    }

}

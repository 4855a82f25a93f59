// Stand-ins for the native core's discount card managers and the cloud behind them, which can't be had here:
// CardsController (the client's discount cards), ApplyableCompanyManager (the companies where a card applies) and
// GPayManager (the Google Pay wallet). The cloud's cards of the signed-in client are kept in memory
// ([DiscountCardsCloud]); a test's own call puts them there, and the app's own writes (pin, change, delete) land there
// and are read back; with nobody signed in there are none. The details' refresh event reaches the callbacks that the
// app subscribes after each change, as the core fires it. The wallet is not available: each wallet link is empty.
package ru.gardetra.sbis.discount_cards.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The discount cards that the cloud holds for the signed-in client, each with the companies where it applies. */
object DiscountCardsCloud {
    val cards: MutableList<CardInfo> = mutableListOf()

    /** The client's cards: none while nobody is signed in. */
    fun clientCards(): List<CardInfo> = if (SignedInUser.user == null) emptyList() else cards.toList()

    fun card(cardId: String): CardInfo? = clientCards().firstOrNull { it.id == cardId }

    /** The client's card issued by the company [companyUuid], if any. */
    fun cardOf(companyUuid: UUID): CardInfo? = clientCards().firstOrNull { it.salePoint.id == companyUuid }

    var detailsRefreshed = EventCallbacks<DetailsDataRefreshedCallback>()
    var cardsRefreshed = EventCallbacks<CardsRefreshedCallback>()
    var companiesRefreshed = EventCallbacks<ApplyableCompanyRefreshedCallback>()

    /** Replace the card [cardId] with [change]'s result and tell the app, as the core does after the cloud's answer. */
    fun update(cardId: String, change: (CardInfo) -> CardInfo) {
        val index = cards.indexOfFirst { it.id == cardId }.takeIf { it >= 0 && SignedInUser.user != null } ?: return
        cards[index] = change(cards[index])
        detailsRefreshed.fire { it.onEvent(hashMapOf("id" to cardId)) }
        cardsRefreshed.fire { it.onEvent(CardResult(ArrayList(clientCards()), changedCard = true)) }
    }

    fun reset() {
        cards.clear()
        detailsRefreshed = EventCallbacks()
        cardsRefreshed = EventCallbacks()
        companiesRefreshed = EventCallbacks()
    }
}

@Implements(CardsController::class)
class ShadowCardsController {

    companion object {
        private val manager: CardsController by lazy { CardsController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CardsController = manager
    }
}

/** The client's cards of [DiscountCardsCloud]: lists, details and the client's own changes. */
@Implements(CardsController.CppProxy::class)
class ShadowCardsControllerProxy {

    private fun details(cardId: String): CardInfo? =
        DiscountCardsCloud.card(cardId)?.let { it.copy(companiesCount = it.companies.size, isFullyDetailed = true) }

    @Implementation
    protected fun native_getDetails(_nativeRef: Long, cardId: String): CardInfo? = details(cardId)

    @Implementation
    protected fun native_getDetailsAsync(_nativeRef: Long, cardId: String): CardInfo? = details(cardId)

    /** The cards whose number or name holds the filter's search text, pinned first, a page of [pagination]'s size after its anchor. */
    @Implementation
    protected fun native_getCards(_nativeRef: Long, filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult {
        val search = filter.searchString.orEmpty()
        val found = DiscountCardsCloud.clientCards()
            .filter { search.isBlank() || it.number.contains(search, true) || it.name.orEmpty().contains(search, true) }
            .sortedByDescending { it.isPinned }
        val from = pagination.anchor?.let { anchor -> found.indexOfFirst { it.cloudKey == anchor.cloudId } + 1 } ?: 0
        val size = pagination.pageSize.toInt().takeIf { it > 0 } ?: found.size
        val page = found.drop(from).take(size)
        return CardResult(ArrayList(page), from + page.size < found.size)
    }

    @Implementation
    protected fun native_list(_nativeRef: Long, f: CardsFilter): ListResult<CardInfo, HashMap<String, String>> =
        ListResult(ArrayList(native_getCards(_nativeRef, f, Pagination()).result))

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: CardsFilter): ListResult<CardInfo, HashMap<String, String>> =
        native_list(_nativeRef, f)

    @Implementation
    protected fun native_pinCard(_nativeRef: Long, pin: Boolean, cardId: String) =
        DiscountCardsCloud.update(cardId) { it.copy(isPinned = pin) }

    @Implementation
    protected fun native_changeCard(_nativeRef: Long, data: CardChangeModel) =
        DiscountCardsCloud.update(data.id) { card ->
            card.copy(
                number = data.number ?: card.number,
                name = data.name ?: card.name,
                emissionBarCode = data.emissionBarCode ?: card.emissionBarCode,
                frontImage = if (data.deleteFrontImg) null else card.frontImage,
                backImage = if (data.deleteBackImg) null else card.backImage
            )
        }

    @Implementation
    protected fun native_deleteCard(_nativeRef: Long, cardId: String) {
        if (DiscountCardsCloud.cards.removeAll { it.id == cardId }) {
            DiscountCardsCloud.cardsRefreshed.fire { it.onEvent(CardResult(ArrayList(DiscountCardsCloud.clientCards()), changedCard = true)) }
        }
    }

    @Implementation
    protected fun native_detailsDataRefreshed(_nativeRef: Long): DetailsDataRefreshedEvent = detailsEvent

    @Implementation
    protected fun native_cardsRefreshed(_nativeRef: Long): CardsRefreshedEvent = cardsEvent

    private companion object {
        val detailsEvent = object : DetailsDataRefreshedEvent() {
            override fun subscribe(cb: DetailsDataRefreshedCallback?): Subscription = DiscountCardsCloud.detailsRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DetailsDataRefreshedCallback?) = DiscountCardsCloud.detailsRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = DiscountCardsCloud.detailsRefreshed.hasSubscriptions()
        }
        val cardsEvent = object : CardsRefreshedEvent() {
            override fun subscribe(cb: CardsRefreshedCallback?): Subscription = DiscountCardsCloud.cardsRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: CardsRefreshedCallback?) = DiscountCardsCloud.cardsRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = DiscountCardsCloud.cardsRefreshed.hasSubscriptions()
        }
    }
}

@Implements(ApplyableCompanyManager::class)
class ShadowApplyableCompanyManager {

    companion object {
        private val manager: ApplyableCompanyManager by lazy { ApplyableCompanyManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ApplyableCompanyManager = manager
    }
}

/** The companies where one of the client's cards applies, a page after the anchor's sale point. */
@Implements(ApplyableCompanyManager.CppProxy::class)
class ShadowApplyableCompanyManagerProxy {

    @Implementation
    protected fun native_readAsync(
        _nativeRef: Long,
        filter: ApplyableCompanyFilter,
        pagination: Pagination<ApplyableCompanyAnchor>
    ): ArrayList<ApplyableCompany> {
        val companies = DiscountCardsCloud.card(filter.cardId)?.companies.orEmpty()
        val from = pagination.anchor?.let { anchor -> companies.indexOfFirst { it.salePointId == anchor.salePointId } + 1 } ?: 0
        val size = pagination.pageSize.toInt().takeIf { it > 0 } ?: companies.size
        return ArrayList(companies.drop(from).take(size))
    }

    @Implementation
    protected fun native_applyableCompanyRefreshed(_nativeRef: Long): ApplyableCompanyRefreshedEvent = event

    private companion object {
        val event = object : ApplyableCompanyRefreshedEvent() {
            override fun subscribe(cb: ApplyableCompanyRefreshedCallback?): Subscription = DiscountCardsCloud.companiesRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: ApplyableCompanyRefreshedCallback?) = DiscountCardsCloud.companiesRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = DiscountCardsCloud.companiesRefreshed.hasSubscriptions()
        }
    }
}

@Implements(GPayManager::class)
class ShadowGPayManager {

    companion object {
        private val manager: GPayManager by lazy { GPayManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): GPayManager = manager
    }
}

/** The Google Pay wallet is not available here: no wallet link is given. */
@Implements(GPayManager.CppProxy::class)
class ShadowGPayManagerProxy {

    @Implementation
    protected fun native_getGPayCertificateWalletLink(_nativeRef: Long, data: CertificateGPayData): String = ""

    @Implementation
    protected fun native_getGPayPromocodeWalletLink(_nativeRef: Long, promocodeUuid: UUID): String = ""
}

// Stand-in for the native core's bonus (referral) program controller (ReferralController) and the cloud behind it,
// which can't be had here: the companies' bonus programs are kept in memory ([ReferralCloud]), put there by a test's
// own call. The signed-in client is a member of a company's program while it holds that company's card
// ([DiscountCardsCloud]); joining issues the card (with the greeting bonuses as its balance) and the program's
// greeting promocode ([PromocodesCloud]), and fires the cards' refresh events. A member's referral link is the working
// domain's referee link of the company and the client; each link sent or copied is counted. The companies' list of
// the program stays inert.
package ru.gardetra.sbis.discount_cards.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.CompanyBonusExists
import ru.evlaria.clients.common.generated.CompanyBonusInfo
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.SignedInUser

/**
 * A company's bonus program: its name on the cards it issues, whether friends may be invited to it
 * ([hasReferralProgram]), what a share tells them ([shareInfo]: its greeting bonuses are the new card's balance), the
 * greatest share of a friend's purchases paid as bonuses ([maxFriendPercent]), the card's discount ([discountValue])
 * and the promocode that joining gives ([greetingPromocode]).
 */
data class BonusProgram(
    val companyName: String,
    val hasReferralProgram: Boolean = true,
    val shareInfo: ReferralShareInfo = ReferralShareInfo(),
    val maxFriendPercent: Int = 0,
    val discountValue: Long? = null,
    val greetingPromocode: Promocode? = null
)

/** The bonus programs that the cloud holds, by company, and the links that the client sent and copied. */
object ReferralCloud {
    val programs: MutableMap<UUID, BonusProgram> = mutableMapOf()
    var sentLinks = 0
    var copiedLinks = 0

    var cardsRefreshed = EventCallbacks<ReferralCardsRefreshedCallback>()
    var dataRefreshed = EventCallbacks<DataRefreshedReferralControllerCallback>()

    /** The company's bonus info for the client: whether it has a program, whether the client is its member, the card's discount. */
    fun bonusInfo(companyUuid: UUID): CompanyBonusInfo {
        val program = programs[companyUuid]
        val card = DiscountCardsCloud.cardOf(companyUuid)
        return CompanyBonusInfo(
            bonusDescription = program?.shareInfo?.bonusDescription,
            referralsCount = program?.shareInfo?.levels?.sumOf { it.friends.size },
            bonusExists = when {
                program == null -> CompanyBonusExists.NO_REFERRAL_PROGRAM
                card == null -> CompanyBonusExists.NOT_REFERRAL_PROGRAM_MEMBER
                else -> CompanyBonusExists.REFERRAL_PROGRAM_MEMBER
            },
            hasReferralProgram = program?.hasReferralProgram == true,
            discountValue = (card?.discountValue ?: program?.discountValue)?.toInt()
        )
    }

    fun reset() {
        programs.clear()
        sentLinks = 0
        copiedLinks = 0
        cardsRefreshed = EventCallbacks()
        dataRefreshed = EventCallbacks()
    }
}

@Implements(ReferralController::class)
class ShadowReferralController {

    companion object {
        private val manager: ReferralController by lazy { ReferralController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ReferralController = manager
    }
}

@Implements(ReferralController.CppProxy::class)
class ShadowReferralControllerProxy {

    /** The client's card of the company's program, if the client is its member. */
    private fun memberCard(companyUuid: UUID): CardInfo? =
        DiscountCardsCloud.cardOf(companyUuid)?.takeIf { companyUuid in ReferralCloud.programs }

    /** The client joins the company's program: the cloud issues its card and greeting promocode; false without a program or a client. */
    @Implementation
    protected fun native_joinBonusProgram(_nativeRef: Long, companyUuid: UUID, referee: UUID?, joinType: JoinType): Boolean {
        val program = ReferralCloud.programs[companyUuid] ?: return false
        SignedInUser.user ?: return false
        if (memberCard(companyUuid) != null) return true
        val number = "2%012d".format(DiscountCardsCloud.cards.size + 1L)
        DiscountCardsCloud.cards += CardInfo(
            id = UUID.randomUUID().toString(),
            number = number,
            formattedNumber = number.chunked(4).joinToString(" "),
            name = program.companyName,
            discountValue = program.discountValue,
            salePoint = SalePointInfo(companyUuid, program.companyName, published = true),
            availableBalance = program.shareInfo.greetingBonusCount?.toLong() ?: 0L
        )
        program.greetingPromocode?.let { PromocodesCloud.promocodes += it }
        val param = ReferralControllerCallbackParam()
        ReferralCloud.cardsRefreshed.fire { it.onEvent(param) }
        ReferralCloud.dataRefreshed.fire { it.onEvent(param) }
        return true
    }

    @Implementation
    protected fun native_bonusDetails(_nativeRef: Long, companyUuid: UUID, byReferee: Boolean): ReferralJoinDetails? {
        val program = ReferralCloud.programs[companyUuid] ?: return null
        val card = memberCard(companyUuid)
        return ReferralJoinDetails(
            card = card?.copy(isFullyDetailed = true),
            referralShareInfo = program.shareInfo,
            bonusesCount = card?.availableBalance?.toInt() ?: 0,
            maxFriendPercent = program.maxFriendPercent,
            hasReferralProgram = program.hasReferralProgram,
            issuedPromocode = program.greetingPromocode?.takeIf { card != null }?.let { PromocodesCloud.promocode(it.uuid) }
        )
    }

    @Implementation
    protected fun native_getReferralShareInfo(_nativeRef: Long, companyUuid: UUID): ReferralShareInfo? =
        ReferralCloud.programs[companyUuid]?.shareInfo

    /** A member's link that invites friends to the company on the client's behalf; none for others. */
    @Implementation
    protected fun native_getReferralLink(_nativeRef: Long, companyUuid: UUID): String {
        val user = SignedInUser.user?.takeIf { memberCard(companyUuid) != null } ?: return ""
        val domain = MainDomainController.instance().getDomain().url.trimEnd('/')
        return "$domain/referee?company_uuid=$companyUuid&referee_uuid=${user.id}"
    }

    /** The client's cards of the programs, their bonuses and their total, a page of the filter's count after its anchor. */
    @Implementation
    protected fun native_getCards(_nativeRef: Long, f: ReferralFilter): ReferralCards {
        val cards = ReferralCloud.programs.keys.mapNotNull(::memberCard).mapIndexed { index, card ->
            ReferralCardInfo(card.id, card.frontImage, card.salePoint.id, card.salePoint.name, bonusesCount = card.availableBalance?.toInt() ?: 0, orderNum = index)
        }
        val from = f.anchor?.plus(1) ?: 0
        val page = cards.drop(from).take(f.count.takeIf { it > 0 } ?: cards.size)
        return ReferralCards(ArrayList(page), cards.sumOf { it.bonusesCount }, from + page.size < cards.size)
    }

    @Implementation
    protected fun native_getCardsAsync(_nativeRef: Long, f: ReferralFilter): ReferralCards = native_getCards(_nativeRef, f)

    @Implementation
    protected fun native_sendReferralLink(_nativeRef: Long) {
        ReferralCloud.sentLinks++
    }

    @Implementation
    protected fun native_copyReferralLink(_nativeRef: Long) {
        ReferralCloud.copiedLinks++
    }

    @Implementation
    protected fun native_referralCardsRefreshed(_nativeRef: Long): ReferralCardsRefreshedEvent = cardsEvent

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedReferralControllerEvent = dataEvent

    private companion object {
        val cardsEvent = object : ReferralCardsRefreshedEvent() {
            override fun subscribe(cb: ReferralCardsRefreshedCallback?): Subscription = ReferralCloud.cardsRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: ReferralCardsRefreshedCallback?) = ReferralCloud.cardsRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = ReferralCloud.cardsRefreshed.hasSubscriptions()
        }
        val dataEvent = object : DataRefreshedReferralControllerEvent() {
            override fun subscribe(cb: DataRefreshedReferralControllerCallback?): Subscription = ReferralCloud.dataRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedReferralControllerCallback?) = ReferralCloud.dataRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = ReferralCloud.dataRefreshed.hasSubscriptions()
        }
    }
}

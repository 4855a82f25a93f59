/*
 * Implements ReferralRepository by forwarding each call to a ReferralController, fetched from the
 * DependencyProvider with get() on every call rather than stored. Besides delegation it adds two
 * behaviours. loadReferralBonusesInfo turns a null share info into an empty ReferralShareInfo, and
 * joinBonusProgram reports a statistics event before the join. Event subscriptions are made on the
 * controller and returned unchanged, and SbisException from the controller is never caught here.
 */
package ru.obnera.domain.syroria_referral.command

import java.util.HashMap
import java.util.UUID

import ru.obnera.models.model.referral.ReferralJoinParams
import ru.obnera.models.model.referral.map
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.DataRefreshedReferralControllerCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCards
import ru.gardetra.sbis.discount_cards.generated.ReferralCardsRefreshedCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCompanyInfo
import ru.gardetra.sbis.discount_cards.generated.ReferralController
import ru.gardetra.sbis.discount_cards.generated.ReferralFilter
import ru.gardetra.sbis.discount_cards.generated.ReferralJoinDetails
import ru.gardetra.sbis.discount_cards.generated.ReferralShareInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Класс реализации, взаимодействие приложения с генератом в части карт постоянного покупателя.
 */

internal class ReferralRepositoryImpl(private val referralController: DependencyProvider<ReferralController>)  :
    ReferralRepository {

    /**
     * Обновление данных карт постоянного покупателя в фоне.
     * @param filter параметры фильтрации карт, для получения конкретных карт.
     */
    @Throws(SbisException::class)
    override fun refresh(filter: ReferralFilter): ListResult<ReferralCompanyInfo, HashMap<String, String>>{
        // Both refresh and list pass the filter through untouched and differ only in which
        // controller method runs; no result is cached here.
        return referralController.get().refresh(filter)
    }

    @Throws(SbisException::class)
    override fun list(filter: ReferralFilter): ListResult<ReferralCompanyInfo, HashMap<String, String>> {
        return referralController.get().list(filter)
    }

    override fun getCards(filter: ReferralFilter): ReferralCards {
        return referralController.get().getCards(filter)
    }

    override fun getCardsAsync(filter: ReferralFilter): ReferralCards {
        return referralController.get().getCardsAsync(filter)
    }

    override fun loadJoinDetails(companyUuid: UUID, hasReferralProgram: Boolean): ReferralJoinDetails? {
        // The nullable result is passed on as is, so callers see a missing ReferralJoinDetails as
        // null, unlike loadReferralBonusesInfo below.
        return referralController.get().bonusDetails(companyUuid, hasReferralProgram)
    }

    override fun loadReferralBonusesInfo(companyUuid: UUID): ReferralShareInfo {
        // A null from the controller becomes a default-constructed ReferralShareInfo, so this
        // method never returns null.
        return referralController.get().getReferralShareInfo(companyUuid) ?: ReferralShareInfo()

    }

    @Throws(SbisException::class)
    override fun joinBonusProgram(params: ReferralJoinParams): Boolean {
        // The event is reported before the join call, so it is counted even when the controller
        // throws SbisException or returns false.
        StatisticService.report(
            StatisticEvent(
                LOYALTY_STATISTICS_PROGRESS,
                STATISTIC_PURCHASE_CARD,
                PARTICIPATED_BONUS_PROGRAM
            )
        )
        // Only the type needs conversion: map() turns the model type into the controller's type,
        // while both UUIDs go through unchanged.
        return referralController.get().joinBonusProgram(
            params.companyUuid,
            params.refereeUuid,
            params.type.map()
        )
    }


    override fun sendReferralLink() = referralController.get().sendReferralLink()
    override fun copyReferralLink()= referralController.get().copyReferralLink()
    override fun subscribeReferralCardsRefreshed(callback: ReferralCardsRefreshedCallback): Subscription =
        referralController.get()
            .referralCardsRefreshed()
            .subscribe(
                callback
            )

    /**
     * Company data uses the controller's dataRefreshed() event, a separate stream from the
     * referralCardsRefreshed() event used above.
     */
    override fun subscribeReferralCompanyInfoDataRefreshedEvent(callback: DataRefreshedReferralControllerCallback): Subscription =
        referralController.get()
            .dataRefreshed()
            .subscribe(
                callback
            )

    @Throws(SbisException::class)
    override fun getReferralLink(companyUuid: UUID): String {
        return referralController.get()
            .getReferralLink(companyUuid)
    }

    /**
     * These three strings are passed positionally to StatisticEvent in joinBonusProgram, so
     * changing them changes what the statistics service receives.
     */
    companion object {
        private const val LOYALTY_STATISTICS_PROGRESS = "Система лояльности"
        private const val STATISTIC_PURCHASE_CARD = "Карточка заведения"
        private const val PARTICIPATED_BONUS_PROGRAM = "Присоединились к системе лояльности"
    }
}

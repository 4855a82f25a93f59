package ru.obnera.domain.syroria_referral.command

import java.util.HashMap
import java.util.UUID

import ru.obnera.models.model.referral.ReferralJoinParams
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.discount_cards.generated.DataRefreshedReferralControllerCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCards
import ru.gardetra.sbis.discount_cards.generated.ReferralCardsRefreshedCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCompanyInfo
import ru.gardetra.sbis.discount_cards.generated.ReferralFilter
import ru.gardetra.sbis.discount_cards.generated.ReferralJoinDetails
import ru.gardetra.sbis.discount_cards.generated.ReferralShareInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий, взаимодействие приложения с генератом в части карт постоянного покупателя.
 */
interface ReferralRepository {
    /**
     * обновление данных карт постоянного покупателя в фоне.
     *
     * @param filter параметры фильтрации карт, для получения конкретных карт.
     */
    @Throws(SbisException::class)
    fun refresh(filter: ReferralFilter): ListResult<ReferralCompanyInfo, HashMap<String, String>>

    /**
     * Получение списка компаний по фильтрам.
     *
     * @param filter - параметры фильтрации карт, для получения конкретных карт.
     */
    @Throws(SbisException::class)
    fun list(filter: ReferralFilter): ListResult<ReferralCompanyInfo, HashMap<String, String>>

    /**
     * обновление данных приглашений в фоне.
     *
     * @param filter - параметры фильтрации карт, для получения конкретных приглашений.
     */
    fun getCards(filter: ReferralFilter): ReferralCards

    /**
     * обновление данных приглашений в фонe на основании запрошенной фильтрации.
     * Получение данных асинхронно
     *
     * @param filter - параметры фильтрации карт, для получения конкретных приглашений.
     */
    fun getCardsAsync(filter: ReferralFilter): ReferralCards

    /**
     * Получить пакет услуг
     *
     * @param companyUuid uuid компании
     * @param hasReferralProgram флаг наличия какой-либо реферальной программы
     */
    fun loadJoinDetails(companyUuid: UUID, hasReferralProgram: Boolean): ReferralJoinDetails?

    /**
     * Получить информацию для старта реферальной программы с указанием USP
     *
     * @param companyUuid идентификатор компании
     */
    fun loadReferralBonusesInfo(companyUuid: UUID): ReferralShareInfo


    /**
     * Присоединиться к программе лояльности
     *
     * @param params параметры программы лояльности
     */
    @Throws(SbisException::class)
    fun joinBonusProgram(params: ReferralJoinParams): Boolean

    /**
     * Отправка сообщения о реферальной программе нескольким получателям.
     */
    fun sendReferralLink()

    /**
     * Скопировать id реферальной программы в буфер обмена
     */
    fun copyReferralLink()

    /**
     * Подписка на событие обновления данных реферальных карточек.
     */
    fun subscribeReferralCardsRefreshed(
        callback: ReferralCardsRefreshedCallback
    ): Subscription

    /**
     * Подписка на событие обновления данных реферальной компании.
     */
    fun subscribeReferralCompanyInfoDataRefreshedEvent(
        callback: DataRefreshedReferralControllerCallback
    ): Subscription


    /**
     * Declared to throw SbisException, so a failed lookup arrives as an exception rather than an
     * empty link. The String return type is non-null, so callers need no null check. The
     * implementation calls the controller directly on the caller's thread; any move off the main
     * thread has to happen in the caller.
     */
    @Throws(SbisException::class)
    fun getReferralLink(companyUuid: UUID): String
}

package ru.gardetra.showcase.referral_card_details.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.models.model.referral.ShareApp

/**
 * Интерактор панели реферальной карты.
 */
interface ReferralCardDetailsInteractor {

    /** Авторизован ли пользователь. */
    val isAuthorized: Boolean

    /** Участие клиента в бонусной программе компании [companyUuid]. */
    fun loadJoinDetails(companyUuid: UUID): Single<ReferralJoinDetails>

    /** Реферальная ссылка клиента в компании [companyUuid]. */
    fun getReferralLink(companyUuid: UUID): Single<String>

    /**
     * Вступить в программу компании [companyUuid] по приглашению [refereeUuid]; перед вступлением
     * принимается согласие на обработку данных в бонусной программе.
     */
    fun joinBonusProgram(companyUuid: UUID, refereeUuid: UUID): Single<Boolean>

    /** Ссылка на согласие на обработку данных в бонусной программе компании [companyUuid]. */
    fun getAgreementUrl(companyUuid: UUID): Single<String>

    /** Ссылка добавления промокода [promocodeUuid] в кошелёк. */
    fun getPromocodeWalletLink(promocodeUuid: UUID): Single<String>

    /** Приложения, через которые можно отправить ссылку. */
    fun getShareApps(): List<ShareApp>

    /** Отметить копирование ссылки. */
    fun copyReferralLink(): Completable

    /** Отметить отправку ссылки. */
    fun sendReferralLink(): Completable
}

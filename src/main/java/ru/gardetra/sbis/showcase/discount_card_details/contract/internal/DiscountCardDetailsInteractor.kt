package ru.gardetra.sbis.showcase.discount_card_details.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter
import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.referral.CompanyBonusInfo
import java.util.UUID

/**
 * Интерактор экрана деталей дисконтной карты.
 */
interface DiscountCardDetailsInteractor {

    /** Авторизован ли пользователь. */
    val isAuthorized: Boolean

    /** Детали карты [cardId]; обновления приходят новыми значениями. */
    fun getDetails(cardId: String): Observable<CardInfo>

    /** Закрепить или открепить карту [cardId]. */
    fun pinCard(cardId: String, pinned: Boolean): Completable

    /** Удалить фото стороны [side] карты [cardId]. */
    fun deletePhoto(cardId: String, side: CameraCardStage): Completable

    /** Заведения, где действует карта, по [filter]. */
    fun getApplyableCompanies(filter: ApplyableCompanyFilter): Observable<ArrayList<ApplyableCompany>>

    /** Бонусная и реферальная программа компании [companyUuid]. */
    fun getCompanyBonusInfo(companyUuid: UUID): Observable<CompanyBonusInfo>
}

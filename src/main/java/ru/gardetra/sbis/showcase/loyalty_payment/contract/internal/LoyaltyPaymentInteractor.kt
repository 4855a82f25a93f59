package ru.gardetra.sbis.showcase.loyalty_payment.contract.internal

import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Интерактор подсистемы "Оплата через лояльность": оплата, текущий заказ и данные компании.
 */
internal interface LoyaltyPaymentInteractor : PaymentInteractor, CurrentOrderCommandWrapper, UtilsCommandWrapper {

    /** События авторизации пользователя. */
    fun getAuthEventObservable(): Observable<AuthEvent>

    /** Авторизован ли пользователь. */
    fun isAuthorized(): Boolean

    /** Бонусная информация компании [uuid]. */
    fun getCompanyBonusInfo(uuid: UUID, byReferee: Boolean): Observable<CompanyBonusInfo>
}

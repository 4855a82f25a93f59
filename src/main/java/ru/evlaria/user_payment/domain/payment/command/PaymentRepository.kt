package ru.evlaria.user_payment.domain.payment.command

import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.payment.component.generated.Credentials
import ru.evlaria.payment.component.generated.CredentialsType
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentException
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentSucceedCallback
import ru.evlaria.payment.component.generated.SberPayWidgetParameters
import ru.evlaria.payment.component.generated.TipsData
import ru.evlaria.payment.component.generated.TipsPaymentData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Gateway to the payment manager. Every method but the last two declares SbisException, and most
 * also declare PaymentException, so callers handle both.
 */
internal interface PaymentRepository {

    /** Подтверждение успешного платежа */
    @Throws(SbisException::class)
    fun approvePayment(uuid: UUID, token: String)

    /** Запрашивает данные для виджета СберПэй */
    @Throws(PaymentException::class, SbisException::class)
    fun getParametersForSberPayWidget(paymentData: PaymentData): SberPayWidgetParameters

    /** Возвращает set ссылок */
    @Throws(SbisException::class)
    fun getPaymentCredentials(data: PaymentData, credentialsType: CredentialsType): Credentials

    /** Возвращает set ссылок для оплаты чаевых */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentCredentialsForTips(
        paymentData: TipsPaymentData,
        credentialsType: CredentialsType
    ): Credentials

    /** Возвращает ссылку на оплату. Если передать [saveCard] = true, то будет предложено привязать карту */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): String

    /** Возвращает ссылку на оплату переданной картой */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): String

    /** Возвращает ссылку на оплату чаевых */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentLinkForTips(paymentData: TipsPaymentData): String

    /** Возвращает ссылку на оплату по QR. Если передать [saveCard] = true, то будет предложено привязать карту */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): String

    /** Возвращает ссылку на оплату по QR с привязанной картой */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): String

    /** Возвращает доступные методы оплаты для чаевых */
    @Throws(PaymentException::class, SbisException::class)
    fun getPaymentOptionsForTips(): List<PaymentOption>

    /** Запрашивает QR для оплаты чаевых */
    @Throws(PaymentException::class, SbisException::class)
    fun getQrForTips(tipsPaymentData: TipsPaymentData): String

    /**
     * BigDecimal keeps the order sum exact, with no binary floating-point rounding before it
     * reaches the manager.
     */
    @Throws(SbisException::class)
    fun getTipsData(orderSum: BigDecimal): TipsData

    /** Оплата переводом с баланса зарплаты */
    @Throws(SbisException::class)
    fun payFromSalary(paymentData: PaymentData)

    /** Сохраняет выбранную опцию оплаты. [type] - тип платежа */
    fun savePaymentOptionForStatistics(type: PaymentOption)

    /**
     * Neither this method nor savePaymentOptionForStatistics declares an exception. The caller
     * holds the returned Subscription for the registered callback.
     */
    fun setPaymentSuccessCallback(callback: PaymentSucceedCallback): Subscription

}

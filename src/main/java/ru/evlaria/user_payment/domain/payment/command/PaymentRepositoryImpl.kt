/*
 * Adapts the payment repository onto a PaymentManager taken from a DependencyProvider. Every
 * method calls controller.get() at call time and forwards its arguments unchanged, without caching
 * a manager or a result. Exceptions from the manager reach the caller directly, which is why the
 * interface declares them with @Throws. A few methods map to differently named manager calls. The
 * card and QR link pairs call one overloaded manager method, and the type of the second argument
 * picks the overload.
 */
package ru.evlaria.user_payment.domain.payment.command

import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.payment.component.generated.Credentials
import ru.evlaria.payment.component.generated.CredentialsType
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentSucceedCallback
import ru.evlaria.payment.component.generated.SberPayWidgetParameters
import ru.evlaria.payment.component.generated.TipsData
import ru.evlaria.payment.component.generated.TipsPaymentData
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация репозитория с данными об оплате
 */
internal class PaymentRepositoryImpl(
    private val controller: DependencyProvider<PaymentManager>
) : PaymentRepository {

    /**
     * The token string is passed on as the jsonData of an Apple Pay approval for the transaction
     * with this uuid.
     */
    override fun approvePayment(
        uuid: UUID,
        token: String
    ) = controller.get().approvePaymentByApplePay(
        transactionUuid = uuid,
        jsonData = token
    )

    override fun getParametersForSberPayWidget(
        paymentData: PaymentData,
    ): SberPayWidgetParameters =
        controller.get().getParametersForSberPayWidget(
            paymentData = paymentData
        )

    override fun getPaymentCredentials(
        data: PaymentData,
        credentialsType: CredentialsType
    ): Credentials = controller.get().getPaymentCredentials(
        paymentData = data,
        type = credentialsType
    )

    override fun getPaymentCredentialsForTips(
        paymentData: TipsPaymentData,
        credentialsType: CredentialsType
    ): Credentials = controller.get().getPaymentCredentialsForTips(
        tipsPaymentData = paymentData,
        type = credentialsType,
    )

    /**
     * The arguments are positional, so the Boolean second argument selects the saveCard overload
     * of the manager's getPaymentLink.
     */
    override fun getPaymentLink(
        paymentData: PaymentData,
        saveCard: Boolean,
    ): String = controller.get().getPaymentLink(
        /* data */
        paymentData,
        /* saveCard */
        saveCard
    )

    /**
     * This calls the same manager getPaymentLink as getPaymentLink above. The UUID second argument
     * selects the card overload instead of the saveCard one.
     */
    override fun getPaymentLinkByCard(
        paymentData: PaymentData,
        cardUuid: UUID
    ): String = controller.get().getPaymentLink(
        /* data */
        paymentData,
        /* card uuid */
        cardUuid
    )

    override fun getPaymentLinkForTips(
        paymentData: TipsPaymentData
    ): String = controller.get().getPaymentLinkForTips(tipsPaymentData = paymentData)

    /**
     * The Boolean second argument selects the saveCard overload of getPaymentLinkToPayByQr.
     */
    override fun getPaymentLinkToPayByQr(
        paymentData: PaymentData,
        saveCard: Boolean,
    ): String = controller.get().getPaymentLinkToPayByQr(
        /* data */
        paymentData,
        /* saveCard */
        saveCard
    )

    /**
     * The UUID second argument selects the overload that pays by a linked card.
     */
    override fun getPaymentLinkToPayByQr(
        paymentData: PaymentData,
        cardUuid: UUID
    ): String = controller.get().getPaymentLinkToPayByQr(
        /* data */
        paymentData,
        /* card uuid */
        cardUuid
    )

    override fun getPaymentOptionsForTips(): List<PaymentOption> =
        controller.get().getPaymentOptionsForTips()

    override fun getQrForTips(
        tipsPaymentData: TipsPaymentData
    ): String = controller.get().getQrForTips(
        tipsPaymentData = tipsPaymentData
    )

    override fun getTipsData(orderSum: BigDecimal): TipsData =
        controller.get().getTipsData(orderSum = orderSum)

    override fun payFromSalary(
        paymentData: PaymentData
    ) = controller.get().payFromSalary(
        paymentData = paymentData
    )

    /**
     * Despite its name, this stores the chosen option as the manager's default payment option
     * through setDefaultPaymentOption.
     */
    override fun savePaymentOptionForStatistics(
        type: PaymentOption
    ) = controller.get().setDefaultPaymentOption(
        defaultPaymentOption = type
    )

    /**
     * Subscribes the callback to the manager's paymentSucceed event and returns the Subscription
     * from subscribe to the caller.
     */
    override fun setPaymentSuccessCallback(
        callback: PaymentSucceedCallback
    ): Subscription = controller.get().paymentSucceed().subscribe(callback)


}

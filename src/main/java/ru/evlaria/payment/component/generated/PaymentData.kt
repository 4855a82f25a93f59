package ru.evlaria.payment.component.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Данные для платежа
 *
 * @property account Account позиция
 * @property clientId Client позиция
 * @property saleId Sale позиция
 * @property priceToPay Цена, которую пользователь должен будет оплатить
 * @property orderDate Дата заказа
 * @property companyName Имя компании продавца
 * @property paymentDescription Назначение платежа
 * @property companyUuid Uuid компании продавца (Customer)
 * @property saleUuid uuid заказа ( история)
 * @property receiptPaymentType тип оплаты чека
 * @property receiptJson калькуляция чека
 * @property product Тип продукта
 * @property destination Унифицированный идентификатор устройства
 * @property returnUrl Адрес, куда ПС переадресовывает после оплаты заказа
 * @property salePointId Уникальный номер торговой точки в Заборе
 * @property deliveryPaymentType Способ оплаты ( для определения вариантов оплаты доставки)
 * @property isInvoice true - оплачивает интернет - эквайрингом
 */
@Keep
@Parcelize
data class PaymentData(
    var account: Int = 0,
    var clientId: Int = 0,
    var saleId: Long = 0L,
    var priceToPay: BigDecimal = BigDecimal(0),
    var orderDate: Date? = null,
    var companyName: String? = null,
    var paymentDescription: String = "",
    var companyUuid: UUID = UUID(0L, 0L),
    var saleUuid: UUID = UUID(0L, 0L),
    var receiptPaymentType: ReceiptPaymentType = ReceiptPaymentType.PAY_METHOD_PREPAYMENT_FULL,
    var receiptJson: String? = null,
    var product: String = "",
    var destination: String = "",
    var returnUrl: String = "",
    var salePointId: Int = 0,
    var inn: String = "",
    var deliveryPaymentType: PaymentOptionType? = null,
    var isInvoice: Boolean = false,
) : Parcelable

package ru.obnera.models.model.purchase

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.gardetra.sbis.common.util.UUIDUtils

sealed class PurchaseDetailsParamBy(
    private val finalScreen: Boolean = false
) : Parcelable {

    /**
     * Open so that SaleUuid can override it with its own constructor value. The private
     * finalScreen is therefore read only by the other branches: true for CourseApi, false for the
     * rest.
     */
    open val isFinalScreen: Boolean
        get() = finalScreen

    /** Отзыв по покупке открыт с экрана деталей. */
    var hasReview: Boolean = false

    /** Открытая страница оплаты счёта покупки; null - оплата не открывалась. */
    open val paymentActivePage: PaymentActivePage?
        get() = null

    /** По QR-коду */
    @Parcelize
    data class Qr(val qrCode: String) : PurchaseDetailsParamBy()

    /** По объединённому идентификатору, с признаком открытия из push-уведомления о доставке */
    @Parcelize
    data class CombineId(val combineId: String, val isFromDeliveryPush: Boolean = false) : PurchaseDetailsParamBy()

    /** По объединённому идентификатору */
    @Parcelize
    data class CombineIdSimple(val combineId: String) : PurchaseDetailsParamBy()

    /** По счёту */
    @Parcelize
    data class Bill(
        val saleUuid: UUID,
        val accountId: Int
    ) : PurchaseDetailsParamBy()

    /** По заказу сертификата */
    @Parcelize
    data class CertificateOrder(
        override val saleUuid: UUID,
        override val companyUuid: UUID,
        val certificateGiftData: CertificateGiftData?
    ) : SaleUuid(saleUuid = UUIDUtils.NIL_UUID, companyUuid = UUIDUtils.NIL_UUID, isFinalScreen = true) {

        /**
         * Parcelable so that it can be parcelled as a field of CertificateOrder.
         */
        @Parcelize
        data class CertificateGiftData(
            /** Номер телефона */
            val phone: String,
            /** Email */
            val email: String,
            /** Имя получателя */
            val recipientName: String,
            /** Настройки доставки подарка */
            val certificateGiftDeliverySettings: CertificateGiftDeliverySettings
        ) : Parcelable
    }

    /** По чеку: регистрационный номер ККМ, дата и фискальный признак */
    @Parcelize
    data class Receipt(val kkmRegNumber: String, val date: String, val fiscalSign: Long) : PurchaseDetailsParamBy()

    /** По идентификатору продажи и идентификатору компании */
    sealed class SaleUuid(
        open val saleUuid: UUID = UUIDUtils.NIL_UUID,
        open val companyUuid: UUID = UUIDUtils.NIL_UUID,
        override val isFinalScreen: Boolean = false
    ) : PurchaseDetailsParamBy()

    /** По идентификатору продажи и идентификатору компании */
    @Parcelize
    data class SaleUuidSimple(
        override val saleUuid: UUID,
        override val companyUuid: UUID
    ) : SaleUuid()

    /** По заказу в Presto */
    @Parcelize
    data class PrestoTableOrder(
        override val saleUuid: UUID,
        override val companyUuid: UUID,
        val draft: Boolean,
        val resultKey: String = "",
        val hasWaiterButton: Boolean,
        override val isFinalScreen: Boolean
    ) : SaleUuid()

    /** По заказу */
    @Parcelize
    data class Order(
        override val saleUuid: UUID,
        override val companyUuid: UUID
    ) : SaleUuid(isFinalScreen = true)

    /**
     * Always a final screen. isEventType is true only for Event, which tells it apart from Course.
     */
    sealed class CourseApi(
        val isEventType: Boolean
    ) : PurchaseDetailsParamBy(finalScreen = true) {

        open val companyUuid: UUID =  UUIDUtils.NIL_UUID

        open val ticketsIds: ArrayList<String> = arrayListOf()

        open val saleKey: UUID? = null

        open val entityId: UUID? = null
    }

    /**
     * Nullable saleKey and entityId are passed through as given; no default applies once
     * overridden.
     */
    @Parcelize
    data class Event(
        override val companyUuid: UUID,
        override val ticketsIds: ArrayList<String>,
        override val saleKey: UUID?,
        override val entityId: UUID?
    ) : CourseApi(isEventType = true)

    @Parcelize
    data class Course(
        override val companyUuid: UUID,
        override val ticketsIds: ArrayList<String>,
        override val saleKey: UUID?,
        override val entityId: UUID?
    ) : CourseApi(isEventType = false)
}

/**
 * Страница оплаты счёта [paymentActivePageUuid] по адресу [url].
 */
@Parcelize
data class PaymentActivePage(
    val paymentActivePageUuid: UUID,
    val url: String
) : Parcelable

package ru.obnera.models.model

import android.os.Parcelable

import androidx.annotation.ColorInt

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.models.model.certificate.CertificateFixedNominal
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.company_courses.CoursePayment
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.table_reserving.TableReservingDateCustomData

/**
 * Данные заказа в компанию
 */
sealed class OrderData : Parcelable {

    /**
     * Заказ стола
     *
     * @property companyUuid идентификатор компании
     * @property hallId идентификатор зала
     * @property tableId идентификатор стола
     */
    @Parcelize
    data class Table(
        val companyUuid: UUID,
        val hallId: Int,
        val tableId: Int
    ) : OrderData()

    /**
     * Бронирование
     *
     * @property companyUuid идентификатор компании
     * @property hallId идентификатор зала, если null, то пользователь не указал
     * @property tableId идентификатор стола, если null, то пользователь не указал
     * @property datetime дата и время бронирования, если null, то пользователь не указал
     * @property numberOfVisitors количество гостей
     * @property deposit сумма предоплаты, если null, то предоплата у услуги не заведена
     */
    @Parcelize
    data class Booking(
        val companyUuid: UUID,
        val hallId: Int?,
        val tableId: Int?,
        val tableName: String? = null,
        val datetime: Date? = null,
        val numberOfVisitors: Int = 0,
        val deposit: BigDecimal? = null,
        val comment: String = "",
        val customData: TableReservingDateCustomData?
    ) : OrderData()

    /**
     * Заказ на доставку
     *
     * @property companyUuid идентификатор компании
     * @property deliveryAddress адрес доставки
     * @property faster true - пользователь выбрал быструю доставку, иначе вернет false
     * @property numberOfCutlery количество приборов
     * @property deliveryType тип доставки
     * @property comment комментарий к заказу
     * @property isClarifiedAddress - true - контрагент  утвердил адрес  доставки
     */
    @Parcelize
    data class Delivery(
        val companyUuid: UUID,
        val deliveryAddress: DeliveryAddress? = null,
        val deliveryPrice: DeliveryPrice?,
        val datetime: Date? = null,
        val faster: Boolean = false,
        val numberOfCutlery: Int = 0,
        val deliveryType: DeliveryType,
        val paymentType: PaymentType = PaymentType.WEB_VIEW,
        val comment: String = "",
        val isClarifiedAddress: Boolean = false,
        val customerId: Long?
    ) : OrderData()

    /**
     * Заказ сертификата
     *
     * @property phone Телефон
     * @property email e-mail Поле используется как для печатных так и электроных сертификатов
     * @property recipientName Имя получателя Поле используется как для печатных так и электроных сертификатов
     * @property recipientMsg Сообщение получателю Поле используется как для печатных так и электроных сертификатов
     * @property deliveryDate Дата доставки Поле используется для электроных сертификатов
     * @property certificateUseType Тип применения сертификата
     * @property hasCustomNominal признак, указывающий, что договор подразумевает свободно указываемый размер номинала
     * @property image URI изображения в Storage, отправляемого на сервер
     * @property selectedNominal Выбранный номинал
     */
    @Parcelize
    data class Certificate(
        val phone: String,
        val email: String?,
        val recipientName: String?,
        val recipientMsg: String?,
        val deliveryDate: Date?,
        val certificateUseType: EnumUseType,
        val hasCustomNominal: Boolean,
        val image: String?,
        val backgroundImage: String?,
        @ColorInt val backgroundColor: Int?,
        val selectedNominal: CertificateFixedNominal?,
        val customerId: Long?,
        val giftDeliverySettings: CertificateGiftDeliverySettings
    ) : OrderData() {
        // Holds the shared empty certificate for callers that need an initial value before any
        // field is known.
        companion object {
            /**
             * Built once, when the companion is first accessed, and shared by every stub() call.
             * Every property is a val, so callers derive a filled order with copy() and never
             * change this instance. Its giftDeliverySettings comes from
             * CertificateGiftDeliverySettings.stub() at that first access.
             */
            private val EMPTY = Certificate(
                phone = "",
                email = null,
                recipientName = null,
                recipientMsg = null,
                deliveryDate = null,
                certificateUseType = EnumUseType.NOMENCLATURE,
                hasCustomNominal = false,
                image = null,
                backgroundImage = null,
                backgroundColor = null,
                selectedNominal = null,
                customerId = null,
                giftDeliverySettings = CertificateGiftDeliverySettings.stub()
            )

            /**
             * Returns the same instance on every call, so === against an earlier stub() result is
             * true. Equality is structural as for any data class, so a certificate built
             * separately with the same empty values also equals the stub. The stub has an empty
             * phone, null for every nullable field, use type NOMENCLATURE and no custom nominal.
             */
            fun stub(): Certificate = EMPTY
        }
    }

    /**
     * Запись на курс
     */
    @Parcelize
    data class Course(
        val courseId: UUID,
        val participants: List<PersonRegistrationInfo>,
        val ticketCount: Int,
        val nomenclatureId: Long?,
        val price: BigDecimal,
        val groupId: UUID,
        val groupPrice: BigDecimal,
        val comment: String,
        val payment: CoursePayment,
        val paymentType: PaymentType?,
        val customerId: Long
    ) : OrderData()

    /**
     * Salon appointment: a master chosen by Int id and a time slot by String id. customerId may be
     * null here, unlike Course where it is required.
     */
    @Parcelize
    data class Saloon(
        val companyUuid: UUID,
        val beautyMasterId: Int,
        val timeSlotId: String,
        val comment: String,
        val customerId: Long?
    ): OrderData()

}

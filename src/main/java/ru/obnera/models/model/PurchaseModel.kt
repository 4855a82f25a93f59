/*
 * Defines the purchase model shown to the client and its parts: worker, tips, items, discounts,
 * characteristics, issued promo codes and bill widgets. It also maps a purchase kind to the flow
 * that can repeat it. Purchase derives its repeat, certificate-link and pending-receipt flags from
 * its actions, type and receipt status instead of storing them. Several companions keep one stub
 * instance and test against it with data-class equality, so a real value whose fields all match
 * also counts as a stub.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.purchase.PurchaseAttachStatus
import ru.obnera.models.model.purchase.PurchaseReview
import ru.obnera.models.model.purchase_course.CoursePurchaseResult
import ru.gardetra.sbis.common.util.UUIDUtils
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Покупка клиента: чек, заказ или бронь в компании.
 *
 * Порядок свойств совпадает с порядком аргументов в map() сервисной покупки.
 */
@Parcelize
data class Purchase(
    val uuid: UUID,
    val companyUuid: UUID,
    val sppUuid: UUID?,
    val companyName: String,
    val companyAddress: String,
    val companyCoordinates: Coordinates,
    val companyLogoImage: Image,
    val companyBannerImage: Image,
    val categoryIcon: String,
    val headerStyle: CompanyHeaderStyle,
    val type: PurchaseType,
    val date: Date,
    val reservedDate: Date,
    val sum: BigDecimal,
    val toPay: BigDecimal,
    val partialPaid: BigDecimal?,
    val totalDiscount: BigDecimal?,
    val manualBillSum: BigDecimal?,
    val bonuses: Double,
    val items: ArrayList<PurchaseItem>,
    val itemNames: ArrayList<String>,
    val receipts: ArrayList<Receipt>,
    val order: Order,
    val actions: ArrayList<OrderActionType>,
    val purchaseAdditionalInfo: String,
    val deliveryAddress: String,
    val shortDeliveryAddress: String,
    val purchaseCategory: Int,
    val receiptStatus: ReceiptStatus,
    val discountList: ArrayList<PurchaseDiscount>,
    val discountCardInfo: PurchaseDiscountCardInfo,
    val canBeDeleted: Boolean,
    val isRefund: Boolean,
    val isCompanyPublished: Boolean,
    val canViewItemsDetails: Boolean,
    val hideItemImages: Boolean,
    val isFullyDetailed: Boolean,
    val employee: PurchaseWorker,
    val tips: Tips,
    val combinedId: String,
    val legalInfo: CompanyLegalInfo,
    val salePointId: Int,
    val clientId: Int,
    val socialGroupUuid: UUID,
    val companyBannerColor: Int?,
    val accountId: Int?,
    val needAuthForFeedback: Boolean,
    val canShowFiscalDate: Boolean,
    val canShowSum: Boolean,
    val characteristics: List<Attribute>,
    val certSum: BigDecimal,
    val sumWithDiscount: BigDecimal,
    val attachStatus: PurchaseAttachStatus,
    val workComment: String,
    val cancellationStatus: CancellationStatus?,
    val cancellationComment: String,
    val review: PurchaseReview,
    val showCompanyAddressMap: Boolean,
    val commentAboutSendingReceipt: String,
    val issuedPromocodes: List<IssuedPromocode>,
    val shortComment: String,
    val billConfig: ArrayList<BillWidget>,
    val courseData: CoursePurchaseResult,
    val fullCompanyAddress: String,
    val closedDate: Date?,
    val giftCertLink: String,
    val hasPaymentDraft: Boolean
) : Parcelable {

    /** Покупку-черновик можно оформить. */
    val canPurchase: Boolean
        get() = hasPaymentDraft

    /** Запись в салон или на услугу можно повторить. */
    val canRepeatSalon: Boolean
        get() = OrderActionType.REPEAT in actions &&
            (type == PurchaseType.BEAUTY_SALON_BOOKING || type == PurchaseType.SERVICE_BOOKING)

    /** Заказ можно повторить онлайн. */
    val canRepeatOnline: Boolean
        get() = OrderActionType.REPEAT in actions

    /** Сумма покупки без скидки. */
    val sumWithoutDiscount: BigDecimal
        get() = sumWithDiscount + (totalDiscount ?: BigDecimal.ZERO)

    /** К покупке сертификата можно получить ссылку на подарок. */
    val canAddCertificateLink: Boolean
        get() = type == PurchaseType.CERTIFICATE_ISSUED || type == PurchaseType.CERTIFICATE_GIFT_LINK

    /** Чек покупки ещё не получен: первая загрузка пришла без него. */
    val hasValuesMissedOnInitialLoad: Boolean
        get() = receiptStatus == ReceiptStatus.PENDING

    companion object {

        /**
         * Built on the first stub() call and then reused. The default lazy mode synchronizes that
         * first construction.
         */
        private val STUB by lazy {
            // Arguments follow constructor order: NIL_UUID ids, empty texts, zero sums, Date(0)
            // dates, RETAIL type, nested stubs and -1 sale point and client ids. The PROCEEDED
            // receipt status keeps hasValuesMissedOnInitialLoad false for the stub.
            Purchase(
                UUIDUtils.NIL_UUID, UUIDUtils.NIL_UUID, null, "", "", Coordinates.stub(), Image.stub(),
                Image.stub(), "", CompanyHeaderStyle.EMPTY, PurchaseType.RETAIL, Date(0), Date(0),
                BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, 0.0, arrayListOf(), arrayListOf(),
                arrayListOf(), Order.stub(), arrayListOf(), "", "", "", 0, ReceiptStatus.PROCEEDED,
                arrayListOf(), PurchaseDiscountCardInfo.stub(), false, false, false, false, false, false,
                PurchaseWorker.stub(), Tips.stub(), "", CompanyLegalInfo.stub(), -1, -1, UUIDUtils.NIL_UUID,
                null, null, false, false, false, emptyList(), BigDecimal.ZERO, BigDecimal.ZERO,
                PurchaseAttachStatus.UNATTACHED, "", null, "", PurchaseReview.stub(), false, "", emptyList(),
                "", arrayListOf(), CoursePurchaseResult.stub(), "", null, "", false
            )
        }

        @JvmStatic
        fun stub(): Purchase = STUB
    }
}

/**
 * Вид покупки.
 */
enum class PurchaseType {
    /**
     * Constant names must match the generated PurchaseType, because the mapper converts by name.
     */
    RETAIL,
    FOOD_DELIVERY,
    RESTAURANT_DELIVERY_ORDER,
    SHOP_DELIVERY_ORDER,
    ORDER_FROM_TABLE,
    TABLE_BOOKING,
    CAFE_BOOKING,
    RESTAURANT_TABLE_BOOKING,
    BEAUTY_SALON_BOOKING,
    SERVICE_BOOKING,
    CERTIFICATE_ISSUED,
    CERTIFICATE_GIFT_LINK
}

/**
 * Поток заказа, которым покупку этого вида можно повторить; null - повторить нельзя.
 */
fun PurchaseType.toOrderFlowType(): OrderFlowType? = when (this) {
    PurchaseType.FOOD_DELIVERY, PurchaseType.RESTAURANT_DELIVERY_ORDER -> OrderFlowType.FOOD_DELIVERY
    PurchaseType.SHOP_DELIVERY_ORDER -> OrderFlowType.SHOP_DELIVERY
    // These are the two kinds that canRepeatSalon accepts, and both repeat through the beauty
    // service flow.
    PurchaseType.BEAUTY_SALON_BOOKING, PurchaseType.SERVICE_BOOKING -> OrderFlowType.BEAUTY_SERVICE_BOOKING
    // All three table booking kinds repeat as table reserving with pre-order, never as the kind
    // without pre-order.
    PurchaseType.TABLE_BOOKING, PurchaseType.CAFE_BOOKING, PurchaseType.RESTAURANT_TABLE_BOOKING ->
        OrderFlowType.RESTAURANT_TABLE_RESERVING
    PurchaseType.ORDER_FROM_TABLE -> OrderFlowType.ORDER_FROM_TABLE
    // These kinds have no repeat flow. The when has no else, so a new PurchaseType must be listed
    // before the code compiles.
    PurchaseType.RETAIL, PurchaseType.CERTIFICATE_ISSUED, PurchaseType.CERTIFICATE_GIFT_LINK -> null
}

/**
 * Сотрудник, обслуживший покупку.
 */
@Parcelize
data class PurchaseWorker(
    val id: Int,
    val uuid: UUID,
    val name: String,
    val surname: String,
    val patronymic: String,
    val position: String,
    val imageUrl: String
) : Parcelable {

    companion object {

        /**
         * The stub has id -1, NIL_UUID and all texts empty.
         */
        private val STUB = PurchaseWorker(-1, UUIDUtils.NIL_UUID, "", "", "", "", "")

        @JvmStatic
        fun stub(): PurchaseWorker = STUB

        /**
         * Equality compares every field, so any worker with id -1, NIL_UUID and empty texts is
         * treated as the stub.
         */
        @JvmStatic
        fun isStub(worker: PurchaseWorker): Boolean = worker == STUB

        @JvmStatic
        fun isNotStub(worker: PurchaseWorker): Boolean = !isStub(worker)
    }
}

/**
 * Чаевые по покупке.
 */
@Parcelize
data class Tips(
    val sum: BigDecimal,
    val date: Date,
    val percent: String,
    val comment: String
) : Parcelable {

    companion object {

        /**
         * The stub has a zero sum, the epoch date and empty percent and comment.
         */
        private val STUB = Tips(BigDecimal.ZERO, Date(0), "", "")

        @JvmStatic
        fun stub(): Tips = STUB

        /**
         * Data-class equality uses BigDecimal.equals, which compares scale too, so a tip of 0.00
         * with the other stub fields is not a stub while 0 is.
         */
        @JvmStatic
        fun isStub(tips: Tips): Boolean = tips == STUB

        @JvmStatic
        fun isNotStub(tips: Tips): Boolean = !isStub(tips)
    }
}

/**
 * Позиция покупки; [subItems] - вложенные позиции.
 */
@Parcelize
data class PurchaseItem(
    val uuid: UUID,
    val nomenclatureUuid: UUID?,
    val nomenclatureId: Long?,
    val title: String,
    val image: Image,
    val quantity: Double,
    val totalPrice: BigDecimal,
    val price: BigDecimal,
    val subItems: List<PurchaseItem>,
    val notes: List<String>,
    val hidePrice: Boolean,
    /** Детали позиции открываются через сервис маркета. */
    val canShowDetailsFromMarketService: Boolean = false
) : Parcelable

/**
 * Скидка по покупке.
 */
@Parcelize
data class PurchaseDiscount(
    val name: String,
    val value: BigDecimal
) : Parcelable

/**
 * Характеристика покупки: подпись [key] и значение.
 */
sealed class Attribute : Parcelable {
    /**
     * Each subtype supplies the key and fixes the value type, so readers match on the subtype to
     * read the value.
     */
    abstract val key: String
}

/**
 * Each subtype is parcelized on its own, so the concrete class survives a parcel round trip
 * through Attribute.
 */
@Parcelize
data class DoubleAttribute(override val key: String, val value: Double) : Attribute()

@Parcelize
data class StringAttribute(override val key: String, val value: String) : Attribute()

@Parcelize
data class BooleanAttribute(override val key: String, val value: Boolean) : Attribute()

/**
 * Промокод, выданный по покупке.
 */
@Parcelize
data class IssuedPromocode(
    val uuid: UUID,
    val name: String,
    val desc: String
) : Parcelable

/**
 * Виджет чека с заголовком [heading] и настройками блока.
 */
@Parcelize
data class BillWidget(
    val widgetType: BillWidgetType,
    val heading: String,
    val blockSettings: ArrayList<BillWidgetSettings>
) : Parcelable


/*
 * Carries one receipt's data as a single value built through named arguments: only documentName
 * and paymentType lack defaults, so every other field falls back to an empty string, zero, an
 * empty list, null or a fixed enum constant. The nested Vat class and the enums type the fields
 * that take a fixed set of values. Equality and copy come from the data class, so the
 * function-typed callbacks take part in equals and hashCode like any other field.
 */
package ru.gardetra.sbis.business.business_decl.receipt.model

import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo
import java.math.BigDecimal
import java.util.Date

/**
 * Неизменяемый датакласс, содержащий данные чека.
 */
data class ReceiptData(
    val checkNumber: String = "",
    val saleId: String = "",
    val documentName: String,
    val documentType: DocumentType = DocumentType.CHECK,
    val operationType: OperationType = OperationType.INCOMING,
    val saleCompanyId: Int = 0,

    val date: Date = Date(),
    val headerData: HeaderData = HeaderData.empty(),
    val status: StatusData = StatusData.empty(),

    val paymentType: PaymentType,
    val amount: Double = 0.0,
    val hideAmount: Boolean = false,
    val discountAmount: Double = 0.0,
    val discountPercent: Double = 0.0,
    val paymentComment: String = "",
    val partialPayment: String = "",
    val hasReturn: Boolean = false,
    val returnReasonString: String = "",
    val returnComment: String = "",

    val correctionType: CorrectionType = CorrectionType.INDEPENDENT,

    val correctionDocName: String = "",
    val correctionDocNumber: String = "",
    val correctionDocDate: String = "",

    val taxSystem: String = "",
    val tableNumber: String = "",
    val buyer: String = "",

    val bankCard: String = "",
    val bonusInc: String = "",
    val bonusDec: String = "",

    val address: String = "",
    val comment: String = "",
    val commentShort: String = "",
    val shiftNumber: String = "",

    val vatList: List<Vat> = listOf(),
    val nds120: BigDecimal? = null,

    val imageType: ImageType = ImageType.NO_IMAGE,
    val receiptPositions: List<PurchaseData> = listOf(),
    val additionalList: List<ReceiptAdditional> = listOf(),
    val additionalFieldOpenCallback: ((Boolean) -> Unit)? = null,
    val expandedByDefault: Boolean = false,
    val loadingCompleteCallback: (() -> Unit?)? = null,

    val discounts: List<Pair<String, Double>> = listOf(),
    val useMultipleDiscounts: Boolean = false,
    val showHeadersDayOfWeek: Boolean = true,
    val cameraInfo: List<CameraInfo> = emptyList(),

    val worker: WorkerData = WorkerData.empty(),
    val linkedReceipts: List<LinkedReceipt> = listOf(),
    val paymentDecorator: MoneyDecoratorConfig? = null,
    val paymentCommentTextColor: Int? = null,

    val toPaySum: Double = 0.0,
    val amountWithoutDiscount: Double = 0.0,
    val certificateSum: String = "",

    val disableSumTopMargin: Boolean = false,
    /** В чеке есть нефискальный документ с номером. */
    val hasReceiptNumber: Boolean = false,
    /** Коррекция сделана системой. */
    val systemCorrection: Boolean = false
) {

    // Holds the rate as text and the sum as BigDecimal. BigDecimal equality counts scale, so a sum
    // of 1.0 and one of 1.00 make two Vat values unequal.
    data class Vat(val rate: String, val sum: BigDecimal)

    // ReceiptData defaults this field to CHECK. Nothing in ReceiptData ties it to correctionType
    // or the correctionDoc fields.
    enum class DocumentType {
        CHECK,
        CORRECTION_CHECK,
        SRF,
        CORRECTION_SRF
    }

    // The image field defaults to NO_IMAGE when no value is given.
    enum class ImageType {
        CIRCLE,
        SQUARE,
        NO_IMAGE
    }

    // Twelve constants. The paymentType field has no default, so every caller must pick one of
    // them.
    enum class PaymentType {
        CASH,
        CASH_NONFISCAL,
        BANK_TERMINAL,
        BANK_INTERNET,
        BANK_ACCOUNT,
        BANK_SALARY,
        MIXED_PAYMENT,
        SALARY,
        NO_MONEY,
        QR,
        CREDIT,
        ADVANCE
    }

    // The correctionType field defaults to INDEPENDENT even when documentType is CHECK, so NONE
    // applies only when passed explicitly.
    enum class CorrectionType {
        INDEPENDENT,
        PRECEPT,
        NONE
    }
}

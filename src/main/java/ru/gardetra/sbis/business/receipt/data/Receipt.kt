/*
 * Holds everything needed to show one cash receipt and turns it into the view items the screen
 * renders. The secondary constructor copies a ReceiptData field by field, wraps each position in
 * Purchase and fixes both kopeck styles to this module's resource styles. Each computed property
 * (header, correction, linkedReceiptsWrapper, nomenclatures, resume, returnReason, summary) is a
 * getter without caching, so every read builds a fresh object from the current fields. The class
 * keeps no mutable state of its own; callbacks such as additionalFieldOpenCallback and
 * loadingCompleteCallback are only passed through to consumers.
 */
package ru.gardetra.sbis.business.receipt.data

import androidx.annotation.StyleRes
import java.util.Date
import ru.gardetra.sbis.business.business_decl.receipt.model.HeaderData
import ru.gardetra.sbis.business.business_decl.receipt.model.LinkedReceipt
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.business_decl.receipt.model.StatusData
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.domain.items.Correction
import ru.gardetra.sbis.business.receipt.domain.items.Header
import ru.gardetra.sbis.business.receipt.domain.items.LinkedReceiptsWrapper
import ru.gardetra.sbis.business.receipt.domain.items.Resume
import ru.gardetra.sbis.business.receipt.domain.items.ReturnReason
import ru.gardetra.sbis.business.receipt.domain.items.Summary
import ru.gardetra.sbis.business.receipt.utils.DiscountsCalculator
import ru.gardetra.sbis.business.receipt.utils.getCorrectionTitleRes
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Класс для отображения чека с учетом дополнительных параметров.
 *
 * @property checkNumber номер чека
 * @property documentName имя документа
 * @property documentType [ReceiptData.DocumentType]
 * @property operationType [OperationType]
 * @property date время и дата отбития чека ККТ
 * @property status [StatusData]
 * @property headerData [HeaderData]
 * @property paymentType [ReceiptData.PaymentType]
 * @property amount итоговая сумма со скидкой
 * @property discountAmount сумма скидки
 * @property discountPercent процент скидки
 * @property paymentComment описание типа оплаты в момент продажи
 * @property hasReturn флаг, отображать информацией о возврате или нет
 * @property returnReasonString примечание о возврате
 * @property returnComment комментарий о возврате
 * @property correctionType тип коррекции
 * @property correctionDocName полное наименование корректируемого документа
 * @property correctionDocNumber номер корректируемого документа
 * @property correctionDocDate дата корректируемого документа
 * @property taxSystem система налогообложения
 * @property tableNumber номер стола
 * @property buyer покупатель
 * @property bankCard номер карты для безнала
 * @property comment комментарий
 * @property commentShort короткий комментарий
 * @property shiftNumber номер смены
 * @property mainSumKopecksStyle стиль атрибутов текста для помещения копеек
 * @property purchaseKopecksStyle стиль атрибутов текста для помещения копеек у покупок
 * @property receiptPositions [Purchase]
 * @property additionalFieldOpenCallback колбэк, срабатывающий при сворачивании/разворачивании дополнительного поля (параметр - isExpanded)
 */
data class Receipt internal constructor(
    val checkNumber: String = "",
    val saleId: String = "",
    val documentName: String,
    val documentType: ReceiptData.DocumentType = ReceiptData.DocumentType.CHECK,
    val operationType: OperationType = OperationType.INCOMING,
    val saleCompanyId: Int = 0,
    val date: Date = Date(),
    val headerData: HeaderData,
    val status: StatusData = StatusData.empty(),
    val paymentType: ReceiptData.PaymentType,
    val amount: Double = 0.0,
    val hideAmount: Boolean = false,
    val discountAmount: Double = 0.0,
    val discountPercent: Double = 0.0,
    val paymentComment: String = "",
    val partialPayment: String = "",
    val hasReturn: Boolean = false,
    val returnReasonString: String = "",
    val returnComment: String = "",
    val correctionType: ReceiptData.CorrectionType = ReceiptData.CorrectionType.INDEPENDENT,
    val correctionDocName: String,
    val correctionDocNumber: String,
    val correctionDocDate: String,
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
    val vatList: List<ReceiptData.Vat> = emptyList(),
    @StyleRes val mainSumKopecksStyle: Int,
    @StyleRes val purchaseKopecksStyle: Int,
    val imageType: ReceiptData.ImageType = ReceiptData.ImageType.NO_IMAGE,
    val receiptPositions: List<Purchase>,
    val additionalList: List<ReceiptAdditional>,
    val additionalFieldOpenCallback: ((Boolean) -> Unit)? = null,
    val expandedByDefault: Boolean = false,
    val loadingCompleteCallback: (() -> Unit?)? = null,
    val discounts: List<Pair<String, Double>> = emptyList(),
    private val useMultipleDiscounts: Boolean = false,
    private val showHeadersDayOfWeek: Boolean = false,
    val worker: WorkerData = WorkerData.empty(),
    val cameraInfo: List<CameraInfo> = emptyList(),
    val linkedReceipts: List<LinkedReceipt> = emptyList(),
    val paymentDecorator: MoneyDecoratorConfig? = null,
    val paymentCommentTextColor: Int? = null,
    val toPaySum: Double = 0.0,
    val amountWithoutDiscount: Double = 0.0,
    val certificateSum: String = "",
    val disableSumTopMargin: Boolean = false
) {

    /**
     * Конструктор из [ReceiptData].
     */
    internal constructor(data: ReceiptData) : this(
        checkNumber = data.checkNumber,
        saleId = data.saleId,
        documentName = data.documentName,
        documentType = data.documentType,
        operationType = data.operationType,
        saleCompanyId = data.saleCompanyId,
        date = data.date,
        headerData = data.headerData,
        status = data.status,
        paymentType = data.paymentType,
        amount = data.amount,
        hideAmount = data.hideAmount,
        discountAmount = data.discountAmount,
        discountPercent = data.discountPercent,
        paymentComment = data.paymentComment,
        partialPayment = data.partialPayment,
        hasReturn = data.hasReturn,
        returnReasonString = data.returnReasonString,
        returnComment = data.returnComment,
        correctionType = data.correctionType,
        correctionDocName = data.correctionDocName,
        correctionDocNumber = data.correctionDocNumber,
        correctionDocDate = data.correctionDocDate,
        taxSystem = data.taxSystem,
        tableNumber = data.tableNumber,
        buyer = data.buyer,
        bankCard = data.bankCard,
        bonusInc = data.bonusInc,
        bonusDec = data.bonusDec,
        address = data.address,
        comment = data.comment,
        commentShort = data.commentShort,
        shiftNumber = data.shiftNumber,
        vatList = data.vatList,
        mainSumKopecksStyle = R.style.ReceiptKopeckMainSum,
        purchaseKopecksStyle = R.style.ReceiptKopeckPurchase,
        imageType = data.imageType,
        receiptPositions = data.receiptPositions.map(::Purchase),
        additionalList = data.additionalList,
        additionalFieldOpenCallback = data.additionalFieldOpenCallback,
        expandedByDefault = data.expandedByDefault,
        loadingCompleteCallback = data.loadingCompleteCallback,
        discounts = data.discounts,
        useMultipleDiscounts = data.useMultipleDiscounts,
        showHeadersDayOfWeek = data.showHeadersDayOfWeek,
        worker = data.worker,
        cameraInfo = data.cameraInfo,
        linkedReceipts = data.linkedReceipts,
        paymentDecorator = data.paymentDecorator,
        paymentCommentTextColor = data.paymentCommentTextColor,
        toPaySum = data.toPaySum,
        amountWithoutDiscount = data.amountWithoutDiscount,
        certificateSum = data.certificateSum,
        disableSumTopMargin = data.disableSumTopMargin
    )

    /**
     * Позиций с ненулевой скидкой больше одной, и их проценты скидки равны.
     */
    private fun getAllDiscountAreEquals(): Boolean {
        // Collects the discount percents of positions that actually have a discount; for percents
        // [10, null, 10, 0] this yields [10, 10].
        val discounts: List<Double?> =
            receiptPositions.map { it.discountPercent }
                .filter { !it.isNullOrZero() }
                .map { it }
        // A single discounted position, or none, does not count as equal discounts, so [10] gives
        // false while [10, 10] gives true.
        return if (discounts.size <= 1)
            false
        else {
            // Every remaining percent is compared to the first one with exact Double equality, so
            // 10.0 and 10.000001 are treated as different.
            val first = discounts.first()
            discounts.drop(1).all { it == first }
        }
    }

    /**
     * Флаг определяющий понятие документ является коррекцией или нет.
     * При коррекции определенные поля имеют свой отображаемый формат
     */
    private val isCorrection: Boolean
        get() = documentType == ReceiptData.DocumentType.CORRECTION_CHECK ||
                documentType == ReceiptData.DocumentType.CORRECTION_SRF

    /**
     * Проверка значения на null или <= 0.
     */
    private fun Double?.isNullOrZero(): Boolean {
        // Negative values are treated the same as null or zero, so a position with -5 counts as
        // having no discount.
        return this == null || this <= 0.0
    }

    /**
     * Определяет причину скидки позиции [purchase].
     * Заданная причина возвращается как есть, ручная скидка - [PurchaseData.DiscountCause.MANUALLY],
     * иначе причина выводится из скидок остальных позиций чека и общей скидки.
     */
    @Deprecated(message = "Устаревший подход", replaceWith = ReplaceWith("Purchase.defineDiscountCauseV2"))
    @Suppress("CyclomaticComplexMethod")
    fun defineDiscountCauseV1(purchase: Purchase): PurchaseData.DiscountCause {
        // An explicitly set cause always wins, and the receipt-wide checks below run only for
        // UNKNOWN.
        if (purchase.discountCause != PurchaseData.DiscountCause.UNKNOWN) {
            return purchase.discountCause
        }

        // A manual discount on the position short-circuits before any comparison with other
        // positions.
        if (purchase.manualDiscount) {
            return PurchaseData.DiscountCause.MANUALLY
        }

        // When this is false, notManualDiscounts stays 0 and hasDiscount is false, so the first
        // two branches of the when below can never match.
        val allDiscountAreEquals = getAllDiscountAreEquals()

        val haveManualDiscount: Boolean = receiptPositions.any { it.manualDiscount }
        // Counts the non-manual positions without a discount, but only when the discounted
        // positions share one percent. Example: A and B automatic at 10%, C automatic without a
        // discount gives 1.
        val notManualDiscounts: Int = if (!allDiscountAreEquals) 0 else
            receiptPositions.filterNot { it.manualDiscount }.count { it.discountPercent.isNullOrZero() }
        // True only when this position is one of those sharing the common percent.
        val hasDiscount = allDiscountAreEquals && !purchase.discountPercent.isNullOrZero()

        // Branches are checked in order. In the example, C gets PROHIBITED through the first
        // branch, while A and B reach the amount comparison. That last check uses exact equality,
        // so a position discount of 50.0 against a receipt discount of 50.0 gives AUTO.
        return when {
            // ровно одна не ручная позиция без скидки, а у текущей позиции скидки нет
            notManualDiscounts == 1 && !hasDiscount -> PurchaseData.DiscountCause.PROHIBITED
            // у позиции скидка, в чеке есть ручные скидки и несколько не ручных позиций без скидки
            hasDiscount && haveManualDiscount && notManualDiscounts > 1 -> PurchaseData.DiscountCause.AUTO
            // скидка позиции не нулевая и равна общей скидке
            !purchase.discountAmount.isNullOrZero() && purchase.discountAmount == this.discountAmount ->
                PurchaseData.DiscountCause.AUTO
            else -> PurchaseData.DiscountCause.NO_CAUSE
        }
    }

    // showHeadersDayOfWeek is private and reaches the UI only through this Header.
    val header: Header
        get() = Header(
            time = date,
            headerData = headerData,
            status = status,
            showHeadersDayOfWeek = showHeadersDayOfWeek
        )

    // Null for every document type except the two correction types, so callers must handle a
    // missing block.
    val correction: Correction?
        get() {
            return if (!isCorrection) {
                null
            } else {
                // Only the first two VAT entries are shown; any further entries are dropped. A
                // missing entry yields an empty rate string and a null sum.
                val vat1Data = vatList.getOrNull(0)
                val vat2Data = vatList.getOrNull(1)
                return Correction(
                    correctionTypeResId = correctionType.getCorrectionTitleRes(),
                    correctionDocName = correctionDocName,
                    correctionDocNumber = correctionDocNumber,
                    correctionDocDate = correctionDocDate,
                    taxSystem = taxSystem,
                    vat1Percent = vat1Data?.rate ?: "",
                    vat1Sum = vat1Data?.sum,
                    vat2Percent = vat2Data?.rate ?: "",
                    vat2Sum = vat2Data?.sum
                )
            }
        }

    // Built anew on each read from the linked receipts and two flags derived from the operation.
    val linkedReceiptsWrapper: LinkedReceiptsWrapper
        get() {
            // Set for both refund operation types and false for everything else.
            val needForceRight = operationType == OperationType.REFUND_EXPENDITURE ||
                    operationType == OperationType.REFUND_INCOMING
            // The match is exact and case-sensitive against PARTIAL_ADVANCE_PAYMENT, so any other
            // partial-payment text gives false.
            val isAdvance = partialPayment.isNotBlank() && partialPayment == PARTIAL_ADVANCE_PAYMENT
            return LinkedReceiptsWrapper(linkedReceipts, needForceRight, isAdvance)
        }

    // Returns copies and never modifies receiptPositions, so repeated reads give equal lists. The
    // discount cause comes from Purchase.defineDiscountCauseV2, not from defineDiscountCauseV1
    // above.
    val nomenclatures: List<Purchase>
        get() = receiptPositions.map { purchase ->
            val imageType = imageType
            val cause = purchase.defineDiscountCauseV2()
            // isIncoming is true only for INCOMING. A kopecksStyle of -1 marks an unset style and
            // is replaced with purchaseKopecksStyle, which the ReceiptData constructor sets to
            // R.style.ReceiptKopeckPurchase.
            purchase.copy(
                discountCause = cause,
                isIncoming = operationType == OperationType.INCOMING,
                kopecksStyle = if (purchase.kopecksStyle == -1) purchaseKopecksStyle else purchase.kopecksStyle,
                imageType = imageType
            )
        }

    // The address shown is the companyName of the first additional entry, not the address field.
    // An empty additionalList gives an empty string.
    val resume: Resume
        get() = Resume(
            documentTypeString = documentName,
            shiftNumber = shiftNumber,
            tableNumber = tableNumber,
            date = date,
            address = additionalList.getOrNull(0)?.companyName ?: "",
            posId = saleCompanyId,
            cameraInfo = cameraInfo
        )

    // Null unless hasReturn is set and some reason text is present.
    val returnReason: ReturnReason?
        get() {
            var returnReasonMessage = returnReasonString
            // Falls back to returnComment only when returnReasonString is exactly empty. A
            // whitespace-only reason such as "   " is kept, fails the blank check below and yields
            // null even if returnComment has text.
            if (returnReasonMessage.isEmpty()) {
                returnReasonMessage = returnComment
            }
            // Example: hasReturn true, returnReasonString empty and returnComment "damaged" gives
            // ReturnReason("damaged").
            return if (hasReturn && !returnReasonMessage.isBlank()) {
                ReturnReason(returnReasonMessage)
            } else {
                null
            }
        }

    // A new DiscountsCalculator is built on each read. Both discountType and the discount sums
    // come from that one instance, so they always agree with each other.
    val summary: Summary get() {
        val discountCalculator = DiscountsCalculator(
            discounts = discounts,
            receiptPositions = receiptPositions,
            isMultiCard = useMultipleDiscounts,
            mainDiscountPercent = discountPercent,
            mainDiscountSum = discountAmount,
            true
        )
        // These sums take the place of the raw discounts list in Summary. With
        // useMultipleDiscounts they are computed from several discount cards; otherwise they come
        // from the main percent and amount.
        val additional = discountCalculator.discountSums
        return Summary(
            buyer = buyer,
            paymentType = paymentType,
            payment = amount,
            bankCard = bankCard,
            bonusInc = bonusInc,
            bonusDec = bonusDec,
            discountType = discountCalculator.discountType,
            comment = comment,
            commentShort = commentShort,
            hidePayment = hideAmount,
            kopecksStyle = mainSumKopecksStyle,
            paymentComment = paymentComment,
            discounts = additional,
            certificateSum = certificateSum,
            paymentDecorator = paymentDecorator,
            paymentCommentTextColor = paymentCommentTextColor,
            toPaySum = toPaySum,
            amountWithoutDiscount = amountWithoutDiscount
        ).apply {
            // disableTopMargin is not a constructor argument of Summary, so it has to be set on
            // the built object.
            disableTopMargin = disableSumTopMargin
        }
    }

    // Holds the partial-payment text that linkedReceiptsWrapper compares against to decide
    // isAdvance.
    private companion object {
        @Deprecated("")
        const val PARTIAL_ADVANCE_PAYMENT = "Аванс"
    }
}

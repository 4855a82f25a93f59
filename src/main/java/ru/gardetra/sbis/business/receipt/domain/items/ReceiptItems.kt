package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.business.business_decl.receipt.model.HeaderData
import ru.gardetra.sbis.business.business_decl.receipt.model.LinkedReceipt
import ru.gardetra.sbis.business.business_decl.receipt.model.StatusData
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Шапка чека: время, заголовок и статус.
 */
data class Header(
    val time: Date,
    val headerData: HeaderData,
    val status: StatusData,
    val showHeadersDayOfWeek: Boolean
)

/**
 * Сведения чека коррекции: вид и основание коррекции, система налогообложения, ставки и суммы НДС.
 */
data class Correction(
    @StringRes val correctionTypeResId: Int,
    val correctionDocName: String,
    val correctionDocNumber: String,
    val correctionDocDate: String,
    val taxSystem: String,
    val vat1Percent: String,
    val vat1Sum: BigDecimal?,
    val vat2Percent: String,
    val vat2Sum: BigDecimal?
)

/**
 * Связанные чеки.
 *
 * @property needForceRight чек возврата: связанные чеки показываются справа.
 * @property isAdvance чек аванса (частичной оплаты).
 */
data class LinkedReceiptsWrapper(
    val linkedReceipts: List<LinkedReceipt>,
    val needForceRight: Boolean,
    val isAdvance: Boolean
)

/**
 * Итоговые сведения о документе: вид документа, смена, стол, дата, точка продаж и её камеры.
 */
data class Resume(
    val documentTypeString: String,
    val shiftNumber: String,
    val tableNumber: String,
    val date: Date,
    val address: String,
    val posId: Int,
    val cameraInfo: List<CameraInfo>
) {
    /** Заголовок экрана: вид документа и дата. */
    @StringRes
    val titleRes: Int = R.string.receipt_toolbar_title

    /** Аргументы заголовка [titleRes]. */
    val titleArguments: Array<Any>
        get() = arrayOf(documentTypeString, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date))

    /** Организация продажи (подзаголовок экрана). */
    val companyName: String
        get() = address

    /** Точка продаж. */
    val saleCompanyId: Int
        get() = posId
}

/**
 * Причина возврата по чеку.
 */
data class ReturnReason(val message: String)

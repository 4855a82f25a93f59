package ru.gardetra.sbis.barcodereader.manualinput.receipt

import java.util.Date

/**
 * Данные чека, введённые вручную.
 *
 * @param date дата и время чека.
 * @param sum сумма чека.
 * @param fn номер фискального накопителя (ФН).
 * @param fd номер фискального документа (ФД).
 * @param fp фискальный признак документа (ФП).
 */
internal data class ReceiptManualInputModel(
    val date: Date,
    val sum: String,
    val fn: String,
    val fd: String,
    val fp: String
)

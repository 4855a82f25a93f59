/*
 * Turns a manually entered receipt model into a query string. getActualToReceipt first builds a
 * normalized copy: the sum gets exactly two decimals and fn, fd and fp lose their leading zeros.
 * convertActualToReceipt then joins the date, the time and those fields under fixed keys.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import android.annotation.SuppressLint

import java.util.Date

import kotlin.math.abs

import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils

internal fun ReceiptManualInputModel.convertToReceipt(): String = getActualToReceipt().convertActualToReceipt()

private fun ReceiptManualInputModel.convertActualToReceipt(): String =
    "t=" + date.format("yyyyMMdd") +
        "T" + date.format("HHmmss") +
        "&s=" + sum +
        "&fn=" + fn +
        "&i=" + fd +
        "&fp=" + fp +
        "&n=1"

private fun Date.format(template: String): String = DateFormatUtils.format(this, template)

@SuppressLint("DefaultLocale")
private fun Double?.formatFractionWithDot(): String = this?.let {
    // The "0," replacement covers locales with a comma separator, so 0.5 becomes ".50" either way.
    String.format(
        "%.2f",
        abs((it - (it.toInt())))
    ).replaceFirst("0,", ".").replaceFirst("0.", ".")
} ?: ""

private fun ReceiptManualInputModel.getActualToReceipt(): ReceiptManualInputModel {
    val dateLocalDateTime: Date = date
    val localSum: Double = sum.toDouble()
    val localSumWithoutFraction: String = "${localSum.toInt()}${localSum.formatFractionWithDot()}"
    val localFn: String = fn.getCopyRemovedZerosAtStart()
    val localFd: String = fd.getCopyRemovedZerosAtStart()
    val localFp: String = fp.getCopyRemovedZerosAtStart()

    return ReceiptManualInputModel(dateLocalDateTime, localSumWithoutFraction, localFn, localFd, localFp)
}

internal fun String.getCopyRemovedZerosAtStart(): String = replaceFirst(Regex("^0+"), "")

package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import java.math.BigDecimal
import java.util.Date

import org.joda.time.LocalDateTime
import org.joda.time.base.AbstractPartial

import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualValidationResult

/**
 * Класс, отвечающий за валидацию введенных пользователем данных
 */
internal object ReceiptEditorValidator {
    /**
     * FN length must be exactly 16 after leading zeros are stripped; FD and FP allow 1 to 10.
     */
    private const val FN_MIN_LENGTH = 16
    private const val FN_MAX_LENGTH = 16
    private const val FD_MIN_LENGTH = 1
    private const val FD_MAX_LENGTH = 10
    private const val FP_MIN_LENGTH = 1
    private const val FP_MAX_LENGTH = 10

    /**
     * Функция валидации полей.
     *
     * Дата не может быть позже текущей даты + времени
     * Сумма не может быть пустой
     * Сумма не может быть с точкой в конце
     * Сумма не может иметь больше двух знаков после точки
     * ФН должен содержать 16 символов, ФД/ФП — от 1 до 10 символов (без ведущих нулей)
     */
    @Suppress(
        "MagicNumber",
        "WHEN_MISSING_BRANCH"
    )
    /**
     * Each field is checked on its own, so all failing fields are reported together and every
     * field lands in exactly one of the two lists.
     */
    internal fun validateReceipt(model: ReceiptManualInputModel): ReceiptManualValidationResult {
        val errors: MutableList<Pair<ReceiptManualInputView, String>> = mutableListOf()
        val validFields: MutableList<ReceiptManualInputView> = mutableListOf()
        if (model.date.isBeforeOrEqualCurrent())
            validFields.add(ReceiptManualInputView.DATE)
        else
            errors.add(Pair(ReceiptManualInputView.DATE, "Date must be earlier than current"))

        with(model) {
            if (sum.isEmpty()) {
                errors.add(Pair(ReceiptManualInputView.SUM, "Sum cannot be empty"))
            } else {
                // This runs before parsing because "12." still parses as a double and would pass
                // the decimal check.
                if (sum.last() == '.') {
                    errors.add(Pair(ReceiptManualInputView.SUM, "Point error"))
                } else {
                    // Scale counts the digits after the point: "12.34" has scale 2 and passes,
                    // while "12.345" has scale 3 and fails.
                    if (sum.toDoubleOrNull()?.hasLessThanTwoDecimals() == true) {
                        validFields.add(ReceiptManualInputView.SUM)
                    } else {
                        errors.add(Pair(ReceiptManualInputView.SUM, "Decimal error"))
                    }
                }
            }

            // The upper bound is inclusive through until MAX + 1. An empty or all-zero value
            // strips to length 0 and fails.
            if (fn.getCopyRemovedZerosAtStart().length in FN_MIN_LENGTH until FN_MAX_LENGTH + 1) {
                validFields.add(ReceiptManualInputView.FN)
            } else {
                errors.add(Pair(ReceiptManualInputView.FN, "Length error"))
            }

            if (fd.getCopyRemovedZerosAtStart().length in FD_MIN_LENGTH until FD_MAX_LENGTH + 1) {
                validFields.add(ReceiptManualInputView.FD)
            } else {
                errors.add(Pair(ReceiptManualInputView.FD, "Length error"))
            }

            if (fp.getCopyRemovedZerosAtStart().length in FP_MIN_LENGTH until FP_MAX_LENGTH + 1) {
                validFields.add(ReceiptManualInputView.FP)
            } else {
                errors.add(Pair(ReceiptManualInputView.FP, "Length error"))
            }
        }

        return ReceiptManualValidationResult(
            errors = errors,
            validFields = validFields.distinct()
        )
    }

    /**
     * Возвращает bolean является ли value числом, у которого 2 ИЛИ меньше десятичных знаков после "."
     */
    private fun Double.hasLessThanTwoDecimals(): Boolean = this.toBigDecimal().scale() < 3

    /**
     * Возвращает true, если дата раньше текущего момента или совпадает с ним
     */
    private fun Date.isBeforeOrEqualCurrent(): Boolean {
        // Millis become a local date-time in the default zone and are compared to the millisecond,
        // so any future instant fails.
        val partial: AbstractPartial = LocalDateTime(time)
        return partial.isBefore(LocalDateTime()) || partial.isEqual(LocalDateTime())
    }
}

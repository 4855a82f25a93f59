package ru.gardetra.sbis.business.receipt.view.panel.cells

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle

/**
 * Модель строки панели позиции: заголовок и значение.
 *
 * @param titleRes строка заголовка; её аргумент - [label2] (процент скидки) или [dateText] (дата возврата).
 * @property sum значение: сумма, или для строки количества ([isPriceLabel]) текст количества.
 * @property countText количество возвращённых единиц строки возврата.
 * @property isReturn строка возврата: перед суммой число единиц и крестик.
 * @property isSecondary значение приглушённым цветом.
 * @property isPriceLabel значение - количество (текст), а не сумма.
 * @property isTotalLabel итоговая строка: заголовок полужирный, под строкой разделитель.
 */
class ProductRecordVM(
    @StringRes private val titleRes: Int,
    val sum: String,
    val countText: String = "",
    val dateText: String = "",
    val label2: String = "",
    val isReturn: Boolean = false,
    val isSecondary: Boolean = false,
    val isPriceLabel: Boolean = false,
    val isTotalLabel: Boolean = false
) : BaseObservable() {

    /** Заголовок строки. */
    fun getTitle(context: Context): String = context.getString(titleRes, label2.ifEmpty { dateText })

    /** Значение - количество: показывается текстом. */
    val isQty: Boolean
        get() = isPriceLabel

    /** Число возвращённых единиц. */
    val returnCount: String
        get() = countText

    /** Крестик между числом возвращённых единиц и суммой. */
    fun showCross(): Boolean = isReturn && countText.isNotEmpty()

    val isBold: Boolean
        get() = isTotalLabel

    val hasSeparator: Boolean
        get() = isTotalLabel

    /** Оформление суммы: приглушённое у второстепенных строк. */
    val decoratorFontColorStyle: NumberDecoratorFontColorStyle =
        NumberDecoratorFontColorStyle(if (isSecondary) FontColorStyle.Defaults.UNACCENTED else FontColorStyle.Defaults.PRIMARY)
}

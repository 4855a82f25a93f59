package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.databinding.BaseObservable

/**
 * Строка дополнительных сведений чека: название [title] и значение [value]; [isHeader] - заголовок блока,
 * раскрытого при [expanded]; нажатие выполняет [clickAction], если оно есть.
 */
class ReceiptInfoLineVM(
    val title: String,
    val value: String = "",
    val isHeader: Boolean = false,
    val expanded: Boolean = false,
    private val clickAction: (() -> Unit)? = null
) : BaseObservable() {

    /** Нажимается ли строка. */
    val clickable: Boolean
        get() = clickAction != null

    /** Строку нажали. */
    fun onClick() {
        clickAction?.invoke()
    }
}

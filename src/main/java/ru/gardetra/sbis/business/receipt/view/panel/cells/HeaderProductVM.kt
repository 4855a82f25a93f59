package ru.gardetra.sbis.business.receipt.view.panel.cells

import androidx.databinding.BaseObservable

/**
 * Шапка панели позиции: код номенклатуры [code]; при [isClickable] нажатие выполняет [clickAction].
 */
class HeaderProductVM(
    val code: String,
    val isClickable: Boolean,
    private val clickAction: () -> Unit
) : BaseObservable() {

    /** Шапку нажали. */
    fun onClick() {
        if (isClickable) clickAction()
    }
}

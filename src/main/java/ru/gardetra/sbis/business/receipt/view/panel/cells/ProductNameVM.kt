package ru.gardetra.sbis.business.receipt.view.panel.cells

import android.content.Context
import androidx.annotation.AttrRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.design.R

/**
 * Модель заголовка панели позиции: название позиции, её количество [amount] и единица [unit].
 */
class ProductNameVM(
    val productName: String,
    val amount: String = "",
    val unit: String = ""
) : BaseObservable() {

    /** Атрибут темы с отступом названия сверху и снизу. */
    @AttrRes
    fun getNameMarginAttr(context: Context): Int = R.attr.offset_m
}

package ru.gardetra.sbis.business.receipt.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Лейаут чека: блоки чека (позиции, итог, реквизиты) столбцом.
 *
 * @property context          - контекст для создания лайаута
 * @property attrs            - атрибуты для лейаута
 * @property defStyleAttr     - стиль для лейаута
 */
class ReceiptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}

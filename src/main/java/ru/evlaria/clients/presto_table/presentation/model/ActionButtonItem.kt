package ru.evlaria.clients.presto_table.presentation.model

import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Кнопка основного действия в списке стола: тип действия [typeId], текст кнопки и продажа
 * [saleId], к которой она относится (-1, если ни к какой).
 */
internal data class ActionButtonItem(
    @IdRes val typeId: Int,
    @StringRes val buttonTextResId: Int,
    val saleId: Long = -1,
    val isAdapterEnabled: Boolean = false
)

package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Параметры открытия списка: отмеченный элемент и отметка.
 */
@Keep
data class Settings<IDENT, SELECTION>(
    var markedKey: IDENT? = null,
    var selection: SELECTION? = null
)

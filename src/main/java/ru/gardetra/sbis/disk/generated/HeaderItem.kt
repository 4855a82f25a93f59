package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Элемент заголовка
 */
@Keep
data class HeaderItem (
    /**
     * Идентификатор
     */
    var id: UUID,
    /**
     * Заголовок
     */
    var title: String = "",
    /**
     * Идентификатор подразделения
     */
    var unitId: String? = null,
    /**
     * Тип заголовка
     */
    var type: HeaderType = HeaderType.QUICK_ACCECSS
)

package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Виды отображения
 */
@Keep
enum class ViewModeTypeEnum {
    /**
     * Табличное отображение
     */
    TABLE,
    /**
     * Плиточное отображение
     */
    TILE
}

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Стиль отображения элемента.
 */
@Keep
enum class VisualStyle {
    WITHOUT_STYLE;
}

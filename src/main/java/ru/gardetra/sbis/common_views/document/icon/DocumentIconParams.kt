package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Параметры иконки документа: значок [icon] размера [size] px цвета [color].
 */
data class DocumentIconParams(
    val icon: SbisMobileIcon.Icon,
    @Px val size: Int,
    @ColorInt val color: Int
)

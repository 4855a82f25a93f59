package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Позиционирование по границам экрана вертикали. Можно указать view, относительно границ которого
 * позиционировать.
 *
 */
@Parcelize
class ScreenVerticalLocator(
    private val alignment: VerticalAlignment = VerticalAlignment.CENTER,
    @IdRes private val boundsViewId: Int = View.NO_ID
): VerticalLocator(
    ScreenLocator(
        alignment.toLocatorAlignment(),
        boundsViewId
    ).apply { isVertical = true }
)

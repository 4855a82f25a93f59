/*
 * Delegates every Locator call to the wrapped locator; the class is sealed, so subclasses only
 * choose that wrapped instance.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.os.Parcelable
import android.view.ViewGroup

/**
 * Базовая абстракция для горизонтального позиционирования контейнеров.
 *
 * @see ScreenLocator
 */
sealed class HorizontalLocator(
    internal val locator: Locator,
) : Locator, Parcelable {

    override fun measurePositionData(
        containerRoot: ViewGroup,
        anchorRoot: ViewGroup,
        contentRect: Rect,
        parentWidth: Int,
        parentHeight: Int
    ) = locator.measurePositionData(
        containerRoot,
        anchorRoot,
        contentRect,
        parentWidth,
        parentHeight
    )

    /**
     * Read from the wrapped locator on each access, so rules changed on it after construction show
     * up here.
     */
    override val rules: ScreenLocatorRules get() = locator.rules

    override fun dispose() = locator.dispose()
}

/*
 * Wraps a Locator built by each subclass and forwards disposal, rules and position measurement to
 * it unchanged, so vertical behaviour comes entirely from how the subclass configures that
 * locator.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.os.Parcelable
import android.view.ViewGroup

/**
 * Локатор для вертикали.
 */
sealed class VerticalLocator(
    internal val locator: Locator
) : Locator, Parcelable {

    override fun dispose() {
        locator.dispose()
    }

    override val rules: ScreenLocatorRules get() = locator.rules

    override fun measurePositionData(
        containerRoot: ViewGroup,
        anchorRoot: ViewGroup,
        contentRect: Rect,
        parentWidth: Int,
        parentHeight: Int
    ): LocatorCalculatedData {
        return locator.measurePositionData(containerRoot, anchorRoot, contentRect, parentWidth, parentHeight)
    }

}

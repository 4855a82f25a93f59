/*
 * Places a container along one axis against the parent or a bounds view, and isVertical selects
 * the axis. measurePositionData resolves the bounds, subtracts the default margins that rules
 * enable, and returns a gravity plus an offset from the edge the container is pressed to.
 * isVertical must be set before measuring, because it chooses the margins, the bounds edges and
 * the gravity.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import ru.gardetra.sbis.design.container.R

/**
 * Размещает контейнер относительно экрана (или View [boundsViewId]) по выравниванию [alignment].
 *
 * @param isBySbis позиция считается от границ корня контейнера (например, над клавиатурой)
 */
internal class ScreenLocator(
    private val alignment: LocatorAlignment,
    @IdRes private val boundsViewId: Int = View.NO_ID,
    private val isBySbis: Boolean = false
) : Locator {

    /** Локатор вертикальной оси. */
    var isVertical = false

    override var rules = ScreenLocatorRules()

    override fun dispose() = Unit

    override fun measurePositionData(
        containerRoot: ViewGroup,
        anchorRoot: ViewGroup,
        contentRect: Rect,
        parentWidth: Int,
        parentHeight: Int
    ): LocatorCalculatedData {
        val res = containerRoot.resources
        // The bounds view is skipped when isBySbis is set or when the id is not found, and the
        // whole parent rect is used instead.
        val bounds = boundsViewId.takeIf { it != View.NO_ID && !isBySbis }
            ?.let { anchorRoot.findViewById<View>(it) }
            ?.getRectDescendantParent(anchorRoot)
            ?: Rect(0, 0, parentWidth, parentHeight)
        val startMargin: Int
        val endMargin: Int
        if (isVertical) {
            startMargin = if (rules.defaultMarginTop) res.getDimensionPixelSize(R.dimen.container_margin_top) else 0
            endMargin = if (rules.defaultMarginBottom) res.getDimensionPixelSize(R.dimen.container_margin_bottom) else 0
        } else {
            startMargin = if (rules.defaultMarginStart) res.getDimensionPixelSize(R.dimen.container_margin_left) else 0
            endMargin = if (rules.defaultMarginEnd) res.getDimensionPixelSize(R.dimen.container_margin_right) else 0
        }
        val boundsStart = if (isVertical) bounds.top else bounds.left
        val boundsEnd = if (isVertical) bounds.bottom else bounds.right
        val parentSize = if (isVertical) parentHeight else parentWidth
        // Space left between the margins, never negative; for example, bounds 0..1000 with margins
        // 16 and 24 leave 960.
        val available = (boundsEnd - boundsStart - startMargin - endMargin).coerceAtLeast(0)
        // With collisionsMaxWh the size is capped by that space, otherwise by the full parent
        // size.
        val maxSize = if (rules.collisionsMaxWh) MaxSize.Limited(available) else MaxSize.Limited(parentSize)
        return when (alignment) {
            LocatorAlignment.START -> LocatorCalculatedData(
                if (isVertical) Gravity.TOP else Gravity.START,
                boundsStart + startMargin,
                maxSize
            )
            // The END offset is measured from the parent's far edge: a parent of 1000, a bounds
            // end of 900 and a margin of 24 give 124.
            LocatorAlignment.END -> LocatorCalculatedData(
                if (isVertical) Gravity.BOTTOM else Gravity.END,
                parentSize - boundsEnd + endMargin,
                maxSize
            )
            // Centering relies on gravity alone, so the position is 0 and the margins matter only
            // through maxSize.
            LocatorAlignment.CENTER -> LocatorCalculatedData(
                if (isVertical) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL,
                0,
                maxSize
            )
        }
    }
}

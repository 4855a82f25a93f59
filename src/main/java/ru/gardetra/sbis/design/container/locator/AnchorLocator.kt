/*
 * Computes a container's start offset along one axis relative to an anchor view found through
 * anchorWatcher, or centers it in the parent when there is no anchor. measurePositionData takes
 * the anchor's rect within anchorRoot, projects it onto the axis, adds the resource offset and the
 * pixel margin, and lets AnchorPositionCalculator choose a position that fits. The result always
 * uses TOP or START gravity and limits the size to the parent.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.container.locator.calculator.PositionCalculator
import ru.gardetra.sbis.design.container.locator.calculator.along
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Размещает контейнер вдоль оси относительно якоря; без якоря - по центру корня.
 */
internal class AnchorLocator(
    var alignment: LocatorAlignment,
    innerPosition: Boolean,
    force: Boolean,
    @DimenRes var offsetRes: Int,
    private val isVertical: Boolean,
    private val marginPx: Int = 0
) : Locator {

    val positionCalculator: PositionCalculator = AnchorPositionCalculator(alignment, innerPosition, force)

    var anchorWatcher: AnchorWatcher? = null

    override var rules = ScreenLocatorRules()

    /**
     * Clearing the watcher makes any later measurement center the container.
     */
    override fun dispose() {
        anchorWatcher = null
    }

    override fun measurePositionData(
        containerRoot: ViewGroup,
        anchorRoot: ViewGroup,
        contentRect: Rect,
        parentWidth: Int,
        parentHeight: Int
    ): LocatorCalculatedData {
        val parentSize = if (isVertical) parentHeight else parentWidth
        val size = if (isVertical) contentRect.height() else contentRect.width()
        val anchor: View? = anchorWatcher?.getAnchorView(anchorRoot)
        // Without an anchor the container is centered: with parent 1000 and size 300, the position
        // is 350.
        val position = if (anchor != null) {
            val (start, end) = anchor.getRectDescendantParent(anchorRoot).along(isVertical)
            // An offsetRes of 0 means no resource offset; for example, an 8px resource plus a
            // marginPx of 4 gives an offset of 12.
            val resOffset = offsetRes.takeIf { it != 0 }?.let { containerRoot.context.getResolvedResourceDimensionPx(it) } ?: 0
            val offset = resOffset + marginPx
            positionCalculator.calculate(start, end, size, parentSize, offset)
        } else {
            (parentSize - size) / 2
        }
        return LocatorCalculatedData(
            if (isVertical) Gravity.TOP else Gravity.START,
            position,
            MaxSize.Limited(parentSize)
        )
    }
}

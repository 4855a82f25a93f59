/*
 * Helpers for the locators: a fallback for anchor placement, rects in parent or screen
 * coordinates, dimension lookup that also resolves theme attributes, and a one-shot wait for the
 * next added child.
 */
package ru.gardetra.sbis.design.container.locator

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Casts throw unless both locators wrap an AnchorLocator with an AnchorPositionCalculator; when
 * vertical placement fails, the horizontal side then tries only its opposite alignment, outside
 * the anchor, with offsetRes.
 */
fun AnchorVerticalLocator.configureForConversationRegistry(
    horizontalLocator: AnchorHorizontalLocator,
    @DimenRes
    offsetRes: Int
) {
    ((locator as AnchorLocator).positionCalculator as AnchorPositionCalculator).onCantPlaceListener = {
        with(horizontalLocator.locator as AnchorLocator) {
            val prevAlignment = alignment
            val calculator = positionCalculator as AnchorPositionCalculator
            calculator.alignmentPriority = listOf(prevAlignment.invert())
            calculator.srcAnchorData.innerPosition = false
            this.offsetRes = offsetRes
        }
    }
}

/**
 * The view's own drawing rect is mapped into parent's coordinates, so parent must be an ancestor
 * of this view.
 */
internal fun View.getRectDescendantParent(parent: ViewGroup): Rect = Rect().also {
    getDrawingRect(it)

    parent.offsetDescendantRectToMyCoords(this, it)
}

@Px
internal fun Context.getResolvedResourceDimensionPx(@DimenRes resId: Int): Int {
    val typedValue = TypedValue()
    resources.getValue(resId, typedValue, true)

    // A dimen given as a theme attribute is resolved through the theme, using the attribute id
    // held in data.
    return if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
        ThemeUtil.getDimenPx(this, typedValue.data)
    } else {
        resources.getDimensionPixelOffset(resId)
    }
}

internal fun getScreenRect(context: Context): Rect = DeviceUtils(context).run {
    Rect(
        0,
        0,
        screenWidthInPx,
        screenHeightInPx
    )
}

internal fun ViewGroup.onNextHierarchyChange(action: () -> Unit) {
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            // Removed before action runs, so action fires once; setting it also replaces any
            // listener set earlier.
            setOnHierarchyChangeListener(null)
            action()
        }

        override fun onChildViewRemoved(parent: View?, child: View?) = Unit
    })
}

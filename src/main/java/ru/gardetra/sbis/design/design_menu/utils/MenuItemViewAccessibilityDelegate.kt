/*
 * Exposes each TextLayout in layoutSet to accessibility services as a virtual child of the host
 * view, using ExploreByTouchHelper. A virtual view id is the layout's position in the set's
 * iteration order. Hit testing, node population and click handling all use that same index,
 * through forEachIndexed or elementAtOrNull. A click is replayed on the host as a synthetic
 * down/up touch pair.
 */
package ru.gardetra.sbis.design.design_menu.utils

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import unnamed.roundToInt

/**
 * Класс для обеспечения функциональности акссесбилити.
 *
 * @property host - View, на которой происходит вызов
 */
internal class MenuItemViewAccessibilityDelegate(
    private val host: View,
    private var layoutSet: Set<TextLayout> = setOf()
) : ExploreByTouchHelper(host) {
    /**
     * Scratch rect shared by hit testing and node population; each use overwrites it before
     * reading, so its content between calls carries no meaning.
     */
    private val bounds = Rect()

    private fun getMotionEvent(action: Int, x: Float, y: Float): MotionEvent =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    private fun getResourceName(@IdRes id: Int): String =
        host.resources.getResourceName(id)

    private fun performClick(layout: TextLayout): Boolean {
        // Both events land at the layout's top-left corner, for example left 10 and top 20 give a
        // touch at (10, 20); only the ACTION_UP dispatch result is returned.
        host.dispatchTouchEvent(getMotionEvent(MotionEvent.ACTION_DOWN, layout.left.toFloat(), layout.top.toFloat()))
        return host.dispatchTouchEvent(getMotionEvent(MotionEvent.ACTION_UP, layout.left.toFloat(), layout.top.toFloat()))
    }

    private fun setInvisibleElement(node: AccessibilityNodeInfoCompat) {
        bounds.setEmpty()
        node.setBoundsInScreen(bounds)
        node.isVisibleToUser = false
    }

    override fun getVirtualViewAt(x: Float, y: Float) : Int {
        layoutSet.forEachIndexed { it, layout ->
            bounds.set(layout.left, layout.top, layout.right, layout.bottom)
            // Rect.contains excludes the right and bottom edges, so a point exactly on them is not
            // matched and falls through to HOST_ID.
            if (bounds.contains(roundToInt(x), roundToInt(y))) {
                return it
            }
        }
        return HOST_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        // Every index is reported, hidden layouts included; hidden ones are instead marked
        // invisible when their node is populated.
        layoutSet.indices.forEach {
            virtualViewIds.add(it)
        }
    }

    override fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ) = when (action) {
        AccessibilityNodeInfoCompat.ACTION_CLICK -> {
            layoutSet.elementAtOrNull(virtualViewId)?.let { performClick(it) } ?: false
        }
        else -> false
    }


    override fun onPopulateNodeForVirtualView(
        virtualViewId: Int,
        node: AccessibilityNodeInfoCompat
    ) {
        if (virtualViewId < 0 || virtualViewId >= layoutSet.size) return
        val layout = layoutSet.elementAtOrNull(virtualViewId) ?: return
        with(node) {
            className = TextLayout::class.simpleName
            viewIdResourceName = getResourceName(layout.id)
            isClickable = true
            addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            bounds.set(layout.left, layout.top, layout.right, layout.bottom)
            // Clearing bounds here also makes the parent bounds set below empty for a hidden
            // layout.
            if (!layout.isVisible) {
                setInvisibleElement(this)
            }
            text = layout.text
            setBoundsInParent(bounds)
        }
    }
}

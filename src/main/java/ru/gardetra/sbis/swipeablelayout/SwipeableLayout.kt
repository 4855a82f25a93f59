/*
 * Lets the last-added child slide left to reveal a row of menu views pinned to the end edge behind
 * it. A ViewDragHelper captures that child only when dragging is unlocked and the menu is
 * non-empty, keeps its left between minus the row's width and 0, and on release settles it fully
 * open or closed and calls SwipeHelper; close does the same from code. Setting menu rebuilds the
 * row.
 */
package ru.gardetra.sbis.swipeablelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Контейнер элемента списка: смахивание содержимого влево открывает меню [menu] под ним.
 * Содержимое - последний добавленный дочерний view.
 */
class SwipeableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Wraps its content, so the drag range equals the summed widths of the menu item views.
     */
    private val menuContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END)
    }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !isDragLocked && menu.isNotEmpty() && child === content

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-menuContainer.width, 0)

        override fun getViewHorizontalDragRange(child: View): Int = menuContainer.width

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Opens when dragged past half the row: with a 300 px row, left -160 opens and -140
            // closes. SwipeHelper is told at release, before the settle animation ends.
            val open = releasedChild.left < -menuContainer.width / 2
            dragHelper.settleCapturedViewAt(if (open) -menuContainer.width else 0, releasedChild.top)
            if (open) SwipeHelper.onOpened(this@SwipeableLayout) else SwipeHelper.onClosed(this@SwipeableLayout)
            invalidate()
        }
    })

    /** Идентификатор элемента, которому принадлежит меню. */
    var itemUuid: String? = null

    /** Запрещено ли смахивание. */
    var isDragLocked: Boolean = false

    /**
     * Запрещено ли смахивание элемента за край (удаление смахиванием). Смахивание здесь открывает
     * только меню и не дальше его ширины, поэтому элемент за край не уходит и при false.
     */
    var isSwipeToDismissLocked: Boolean = true

    /** Пункты меню смахивания. */
    var menu: List<SwipeMenuItem> = emptyList()
        set(value) {
            field = value
            menuContainer.removeAllViews()
            value.forEach { menuContainer.addView(createMenuItemView(it)) }
        }

    /**
     * The menu row is child 0, so content exists only once another child has been added; it is
     * null while the row is alone.
     */
    private val content: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    init {
        // Added in init, before any child from XML, so it stays at index 0 and is drawn under the
        // content.
        addView(menuContainer)
    }

    /** Закрыть меню. */
    @JvmOverloads
    fun close(animated: Boolean = true) {
        val view = content ?: return
        // smoothSlideViewTo returns true when the view still has to move, and computeScroll then
        // finishes the slide; otherwise, or when not animated, the view is moved to 0 at once.
        if (animated && dragHelper.smoothSlideViewTo(view, 0, view.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            view.offsetLeftAndRight(-view.left)
        }
        SwipeHelper.onClosed(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Always consumes, so the drag helper keeps getting the rest of the gesture.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    private fun createMenuItemView(item: SwipeMenuItem): View = TextView(context).apply {
        // A string resource takes priority over the character; with neither, the icon text is
        // empty.
        val icon = item.icon.iconRes?.let(context::getString) ?: item.icon.iconChar?.toString().orEmpty()
        val label = (item as? IconWithLabelItem)?.let { context.getString(it.labelText) }
        text = if (label != null) "$icon\n$label" else icon
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(item.style.backgroundColor)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        setOnClickListener { item.action() }
    }
}

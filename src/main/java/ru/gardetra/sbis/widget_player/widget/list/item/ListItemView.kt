/*
 * Vertical block layout for a list item whose first child can act as a header that hides or shows
 * the remaining children. Setting isCollapsible to true makes child 0 clickable and hides every
 * later child (GONE). Setting it to false removes the click listener and shows all children. A
 * header click flips the expanded state, and expanding sets pendingScroll so that the next
 * onLayout posts a request to bring the whole item on screen. onViewAdded and onViewRemoved apply
 * the current state to children added or removed after isCollapsible was set.
 */
package ru.gardetra.sbis.widget_player.widget.list.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout

/** View блока списка  */
@SuppressLint("ViewConstructor")
internal class ListItemView(
        context: Context
) : VerticalBlockLayout(context) {

    /**
     * The header that holds the toggle listener; it is null when the item is not collapsible or
     * the header was removed.
     */
    private var collapsibleView: View? = null

    /** После разворачивания пункта на следующей разметке нужно прокрутить экран к нему  */
    private var pendingScroll = false

    var isCollapsible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                setCollapsibleInternal(value)
            }
        }
    private fun setCollapsibleInternal(collapsible: Boolean) {
        if (collapsible) {
            // With no children yet, getChildAt returns null, and onViewAdded later takes the first
            // added child as the header.
            setCollapsibleView(getChildAt(0))
            // Turning collapsing on always starts the item collapsed.
            setExpanded(false)
        } else {
            setCollapsibleView(null)
            setExpanded(true)
        }
    }

    /**
     * The item starts expanded, and visibility is reapplied only when this value actually changes.
     */
    private var isExpanded = true
    private fun setExpanded(value: Boolean) {
        if (isExpanded != value) {
            isExpanded = value
            setExpandedInternal(value)
        }
    }

    private fun setExpandedInternal(expanded: Boolean) {
        children.forEachIndexed { index, view ->
            // Заголовок списка всегда отображается, поэтому показываем/скрываем только следующие элементы
            if (index > 0) {
                if (expanded) view.visibility = View.VISIBLE else view.visibility = View.GONE
            }
        }
    }

    private fun setCollapsibleView(value: View?) {
        if (collapsibleView !== value) {
            value?.let { collapsibleView ->
                collapsibleView.setOnClickListener {
                    setExpanded(!isExpanded)
                    if (isExpanded) {
                        // Collapsing needs no scroll; only expanding brings the revealed content
                        // into view.
                        pendingScroll = true
                    }
                }
            } ?: run {
                collapsibleView?.setOnClickListener(null)
            }
            collapsibleView = value
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (pendingScroll) {
            // Example: with topMargin 16 and height 100 the rect is (0, -16, 0, 116) in the view's
            // own coordinates, so it covers the margin above and the whole item.
            val margins = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            Rect().apply {
                set(0, -margins, 0, bottom - top + margins)
            }.also { rect ->
                post {
                    requestRectangleOnScreen(rect)
                }
            }
            pendingScroll = false
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (isCollapsible) {
            // The first child added becomes the header, and each later child takes the current
            // expanded state.
            if (childCount == 1) {
                setCollapsibleView(child)
            } else {
                child.visibility = if (isExpanded) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (isCollapsible) {
            if (child === collapsibleView) {
                setCollapsibleView(null)
            } else {
                // A removed child does not keep the GONE state set here.
                child.visibility = View.VISIBLE
            }
        }
    }

}

/*
 * Lays out the menu as a themed ConstraintLayout: an optional header pinned to the top, a
 * ScrollView list in the middle and an optional footer pinned to the bottom, with a separator line
 * drawn above the footer. addHeader and addFooter give the view a fixed id and a lazily created
 * background, store it and add it as a child. Each then rebuilds the constraints through
 * connectViews, so the list always spans the space between whichever of the header and footer
 * exist. The inflate methods add a view only when that slot is empty and a layout id is given.
 */
package ru.gardetra.sbis.design.navigation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.util.NavViewItemBackgroundDrawable
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * The class is built only from code with a style holder, so it has no XML-inflation constructor.
 */
@SuppressLint("ViewConstructor")
internal class NavViewMainContainer(context: Context, private val styleHolder: NavViewSharedStyle) :
    ConstraintLayout(
        ThemeContextBuilder(
            context,
            R.attr.navStyle,
            R.style.NavView
        ).build()
    ) {

    var footerView: View? = null
    var headerView: View? = null
    val navigationList: ScrollView

    /**
     * Created on first access, so a drawable exists only once a header is added. The lazy is not
     * synchronized, so it is meant for main-thread use.
     */
    private val headerBackground: NavViewItemBackgroundDrawable by nonSyncLazy {
        styleHolder.createBackground()
    }
    private val footerBackground: NavViewItemBackgroundDrawable by nonSyncLazy {
        styleHolder.createBackground()
    }

    init {
        // getContext() returns the themed context built by ThemeContextBuilder. Inside init, a
        // bare `context` would resolve to the unthemed constructor parameter.
        navigationList = ScrollView(getContext()).apply {
            id = R.id.navigation_list
            // A size of 0 by 0 means match constraints on both axes, so the list fills the space
            // between its four constraints.
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            isVerticalScrollBarEnabled = false
        }
        addView(navigationList)
        setBackgroundColor(styleHolder.defaultBackgroundColor)
        // With no header or footer yet, this pins the list to all four parent edges.
        connectViews()
    }

    private fun connectViews() {
        with(ConstraintSet()) {
            // Cloning copies the existing children's constraints first, so rebuilding keeps them
            // and only overrides the connections made below.
            clone(this@NavViewMainContainer)

            headerView?.let {
                connect(it.id, TOP, PARENT_ID, TOP)
                connect(it.id, START, PARENT_ID, START)
                connect(it.id, END, PARENT_ID, END)
                connect(navigationList.id, TOP, it.id, BOTTOM)
            } ?: connect(navigationList.id, TOP, PARENT_ID, TOP)

            footerView?.let {
                connect(it.id, BOTTOM, PARENT_ID, BOTTOM)
                connect(it.id, START, PARENT_ID, START)
                connect(it.id, END, PARENT_ID, END)
                // The gap below the list is separatorHeight plus footerVerticalMargin. For
                // example, 1 px plus 8 px leaves a 9 px band, where dispatchDraw paints the line.
                connect(
                    navigationList.id,
                    BOTTOM, it.id, TOP,
                    styleHolder.separatorHeight + styleHolder.footerVerticalMargin
                )
            } ?: connect(navigationList.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(navigationList.id, START, PARENT_ID, START)
            connect(navigationList.id, END, PARENT_ID, END)

            applyTo(this@NavViewMainContainer)
        }
    }

    fun addFooter(view: View) {
        // Fixed id, so at most one footer is expected. NavView and inflateFooter check footerView
        // before calling this.
        view.id = R.id.navigation_footer_stub
        view.background = footerBackground
        // The view must already carry MarginLayoutParams (ConstraintLayout.LayoutParams
        // qualifies). Null or any other type makes this cast throw.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = styleHolder.footerVerticalMargin
        }
        footerView = view
        addView(view)
        // Constraints are rebuilt after addView so that the new child's id is included in the
        // cloned set.
        connectViews()
    }

    fun addHeader(view: View) {
        view.id = R.id.navigation_header_stub
        view.background = headerBackground
        headerView = view
        addView(view)
        connectViews()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The line is drawn after the children so it is painted on top of them.
        super.dispatchDraw(canvas)
        // Separator line drawn above the footer, inside its vertical margin
        footerView?.also {
            // For example, with the footer's top at 500, a margin of 8 and a separator height of
            // 1, the line fills y 491 to 492. That is the top of the 9 px gap left by
            // connectViews.
            val lineBottom = it.top.toFloat() - styleHolder.footerVerticalMargin.toFloat()
            val lineTop = lineBottom - styleHolder.separatorHeight.toFloat()
            canvas.drawRect(
                0f, lineTop,
                width.toFloat(), lineBottom,
                styleHolder.separatorPaint
            )
        }
    }

    fun inflateFooter(@LayoutRes layoutId: Int?) {
        if (footerView != null || layoutId == null) return
        // Inflating with this container as parent but not attached gives the root ConstraintLayout
        // params, which satisfies the cast in addFooter.
        addFooter(LayoutInflater.from(context).inflate(layoutId, this, false))
    }

    fun inflateHeader(@LayoutRes layoutId: Int?) {
        if (headerView != null || layoutId == null) return
        addHeader(LayoutInflater.from(context).inflate(layoutId, this, false))
    }
}

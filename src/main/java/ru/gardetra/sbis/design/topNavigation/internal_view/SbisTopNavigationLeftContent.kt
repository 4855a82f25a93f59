/*
 * Lays out the left part of the header in one horizontal row. The back button is inserted at index
 * 0, the counter container directly after it, and the custom-view container is appended at the
 * end. All of these views come from ChildViewFactory, so they are created once and reused. Hiding
 * them only sets GONE and never removes them.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.removeSelf

/**
 * Левая часть шапки: кнопка назад, счётчик при ней и произвольная View слева, в строку.
 */
@SuppressLint("ViewConstructor")
internal class SbisTopNavigationLeftContent(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder,
    private val childViewFactory: ChildViewFactory
) : LinearLayout(context) {

    /** Контейнер счётчика; создаётся вместе с кнопкой назад. */
    var counterContainer: FrameLayout? = null
        /**
         * Set only in setShownBackBtn, once, together with the first shown back button.
         */
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // minimumHeight keeps the row at the style height even with no children.
        minimumHeight = styleHolder.viewHeight
    }

    /** Показать или скрыть кнопку назад со счётчиком. */
    fun setShownBackBtn(isShown: Boolean) {
        // Hiding touches only the back button. The counter container stays as it is, and if the
        // button was never created nothing happens.
        if (!isShown) {
            childViewFactory.backBtn?.visibility = GONE
            return
        }
        val backBtn = childViewFactory.requireBackBtn()
        // The parent check makes sure the button is added only once, however often it is shown.
        if (backBtn.parent == null) {
            addView(backBtn, 0, LayoutParams(LayoutParams.WRAP_CONTENT, styleHolder.viewHeight).apply {
                // The start margin is taken from styleHolder.leftContentWithSearchMinWidth.
                marginStart = styleHolder.leftContentWithSearchMinWidth
            })
        }
        backBtn.visibility = VISIBLE
        // Created once. It starts GONE and is inserted right after the back button so the counter
        // sits beside it.
        if (counterContainer == null) {
            counterContainer = FrameLayout(context).apply {
                id = R.id.top_navigation_counter_ct
                visibility = GONE
                addView(
                    childViewFactory.requireCounter(),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_VERTICAL
                    )
                )
            }.also { addView(it, indexOfChild(backBtn) + 1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)) }
        }
    }

    /** Поставить произвольную View [view] слева; null убирает её. */
    fun setLeftCustomView(view: View?) {
        // The container is created on the first call even when view is null.
        val container = childViewFactory.requireLeftCustomViewContainer()
        // Any previous custom view is dropped first, so the container holds at most one.
        container.removeAllViews()
        if (view == null) {
            container.visibility = GONE
            return
        }
        // The view is detached from its old parent, because addView throws for a view that still
        // has one.
        view.removeSelf()
        container.addView(view)
        container.visibility = VISIBLE
        // The container is appended only once, after the back button and counter if they exist at
        // that time.
        if (container.parent == null) {
            addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
}

package ru.gardetra.sbis.design.design_menu.view.shadow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Тень у края [position] прокручиваемого списка меню: видна, пока список можно прокрутить к этому краю.
 * Добавляется в [FrameLayout] поверх списка; следит за списком через [scrollListener].
 */
@SuppressLint("ViewConstructor")
class ShadowView(
    context: Context,
    private val position: ShadowPosition,
    styleHolder: MenuShadowStyleHolder
) : View(context) {

    /** Слушатель прокрутки списка, показывающий и скрывающий тень. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update(recyclerView)
        }
    }

    init {
        val towardsList = if (position == ShadowPosition.TOP) {
            GradientDrawable.Orientation.TOP_BOTTOM
        } else {
            GradientDrawable.Orientation.BOTTOM_TOP
        }
        background = GradientDrawable(towardsList, intArrayOf(styleHolder.shadowColor, Color.TRANSPARENT))
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            styleHolder.shadowHeight,
            if (position == ShadowPosition.TOP) Gravity.TOP else Gravity.BOTTOM
        )
        visibility = GONE
    }

    /** Показать тень, если [recyclerView] можно прокрутить к её краю. */
    fun update(recyclerView: RecyclerView) {
        val direction = if (position == ShadowPosition.TOP) -1 else 1
        visibility = if (recyclerView.canScrollVertically(direction)) VISIBLE else GONE
    }
}

/*
 * Reserves space for and draws a divider on one side of RecyclerView items, delegating both to
 * OneSideDividerDrawerBefore. getItemOffsets and onDraw ask the same matches check, so space is
 * reserved exactly where a divider is painted. With no predicate, every item except adapter
 * position 0 matches. The default drawable is max(1, density.toInt()) px thick, so density 0.75
 * gives 1 px and 2.75 gives 2 px.
 */
package ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Разделитель между элементами списка с одной стороны [side]: у каждого элемента, кроме первого,
 * а после [setPredicate] - у элементов, для которых выполняется условие.
 */
class OneSideDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    side: OneSideDividerDrawerBefore.Side,
    drawable: Drawable = createDecorationDrawable(
        Math.max(1, context.resources.displayMetrics.density.toInt()),
        Color.LTGRAY
    )
) : RecyclerView.ItemDecoration() {

    private val drawer = OneSideDividerDrawerBefore(side, drawable)
    /**
     * Null means the default rule; the first setPredicate call replaces it entirely.
     */
    private var predicate: Decoration.Predicate? = null

    /** Объединить [predicate] с уже заданным условием по [strategy] (первое условие заменяет правило по умолчанию). */
    fun setPredicate(predicate: Decoration.Predicate, strategy: Decoration.Predicate.Strategy) {
        // Captured into a local so the new lambda calls the previous condition; reading the
        // property inside the lambda would call itself endlessly after the assignment.
        val current = this.predicate
        this.predicate = when {
            current == null -> predicate
            // Calls nest left to right: setPredicate(a, any), (b, AND), (c, OR) give (a && b) ||
            // c, each short-circuiting.
            strategy == Decoration.Predicate.Strategy.AND -> Decoration.Predicate { view, parent, state ->
                current.apply(view, parent, state) && predicate.apply(view, parent, state)
            }
            else -> Decoration.Predicate { view, parent, state ->
                current.apply(view, parent, state) || predicate.apply(view, parent, state)
            }
        }
    }

    /**
     * getChildAdapterPosition returns NO_POSITION (-1) for a view without a bound position, so > 0
     * excludes those as well as the first item.
     */
    private fun matches(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        predicate?.apply(view, parent, state) ?: (parent.getChildAdapterPosition(view) > 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (matches(view, parent, state)) drawer.setOffsets(outRect)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only currently attached children are visited, so dividers are painted just for laid-out
        // views.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (matches(child, parent, state)) drawer.draw(canvas, child)
        }
    }
}

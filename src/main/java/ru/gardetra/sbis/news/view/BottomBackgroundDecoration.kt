/*
 * Fills the gap between the bottom of the RecyclerView and the child with id news_open_outside
 * with a background drawable. The child's vertical translation is included, and the drawable's
 * alpha follows the child's alpha. Only the first matching child is used, and nothing is drawn
 * once it reaches the bottom.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.news.R
import unnamed.roundToInt

/**
 * Декорация для рисования дополнительного дна ленты, если элемент открепления новостей находится в
 * открепленном состоянии и он не дотягивает до низа ленты.
 */
internal class BottomBackgroundDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.news_bottom_news_card_background_drawable)!!
    /**
     * The drawable's original alpha serves as the base, because onDraw overwrites drawable.alpha
     * on every pass.
     */
    private val alpha = drawable.alpha

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)

            if (child.id == R.id.news_open_outside) {
                // Adding the translation makes the fill follow the child while it moves or
                // animates.
                val bottom = child.bottom + child.translationY.roundToInt()

                // Example: a child bottom of 500 with a parent bottom of 800 fills from 500 to
                // 800.
                if (bottom > -1 && bottom < parent.bottom) {
                    // Example: a child alpha of 0.5 with a base alpha of 255 gives 127.
                    drawable.alpha = ((child.alpha * alpha).toInt())
                    drawable.setBounds(parent.left, bottom, parent.right, parent.bottom)
                    drawable.draw(c)
                }

                // The search stops after the first matching child.
                break
            }
        }
    }
}

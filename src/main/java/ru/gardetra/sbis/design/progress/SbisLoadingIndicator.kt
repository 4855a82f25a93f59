package ru.gardetra.sbis.design.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Индикатор загрузки. При [isDelayedShowing] становится видимым не сразу, а через [appearanceDelay] мс,
 * чтобы не мелькать при быстрой загрузке.
 */
class SbisLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    /** Задержка появления, мс. */
    var appearanceDelay: Int = 0

    /** Показывать ли с задержкой [appearanceDelay]. */
    var isDelayedShowing: Boolean = false

    private val showAction = Runnable { super.setVisibility(VISIBLE) }

    override fun setVisibility(visibility: Int) {
        removeCallbacks(showAction)
        if (visibility == VISIBLE && isDelayedShowing && appearanceDelay > 0 && this.visibility != VISIBLE) {
            postDelayed(showAction, appearanceDelay.toLong())
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(showAction)
        super.onDetachedFromWindow()
    }
}

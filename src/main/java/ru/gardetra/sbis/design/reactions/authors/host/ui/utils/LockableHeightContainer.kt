package ru.gardetra.sbis.design.reactions.authors.host.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

/**
 * Контейнер, который не даёт своей высоте схлопнуться до нуля: если после ненулевого измерения
 * новое измерение даёт нулевую высоту, контейнер повторно измеряется с прежней высотой.
 */
internal class LockableHeightContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Read before super.onMeasure overwrites it. It holds the previous pass's height and is
        // zero on the first pass, so the first pass is never locked.
        val lastMeasuredHeight = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight == 0 && lastMeasuredHeight != 0) {
            // Re-measures with an exact spec of the old height so a content-driven zero cannot
            // collapse the container.
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpecUtils.makeExactlySpec(lastMeasuredHeight)
            )
        }
    }
}

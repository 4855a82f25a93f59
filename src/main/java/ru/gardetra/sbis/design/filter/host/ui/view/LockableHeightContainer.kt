package ru.gardetra.sbis.design.filter.host.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import kotlin.math.max

/**
 * Контейнер, размеры которого зависят от контента, который в него помещается, а не от родителя.
 *
 * Этот контейнер берет на себя задачу управления геометрией вставляемого в себя контента: дочерние вью растягиваются
 * по ширине контейнера, каждая следующая вью получает высоту не меньше уже измеренных, а высота контейнера равна
 * высоте контента (с учетом отступов), независимо от [View.setLayoutParams] самого контейнера.
 */
internal class LockableHeightContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Only the width size is used; the width mode is ignored.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var maxWidth = 0
        var maxHeight = 0
        if (childCount > 0) {
            val heightPadding = paddingTop + paddingBottom
            val widthPadding = paddingStart + paddingEnd
            for (index in 0 until childCount) {
                val childView = getChildAt(index)
                val childLayoutParams = childView.layoutParams as? MarginLayoutParams
                val startMargin = childLayoutParams?.marginStart ?: 0
                val endMargin = childLayoutParams?.marginEnd ?: 0
                val verticalMargins =
                    (childLayoutParams?.topMargin ?: 0) + (childLayoutParams?.bottomMargin ?: 0)
                val horizontalMargins = startMargin + endMargin
                // Children always get an exact width, for example 360 - (16 + 16) padding - (8 +
                // 8) margins = 312.
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    widthSize - widthPadding - horizontalMargins,
                    MeasureSpec.EXACTLY
                )
                childView.measure(
                    childWidthMeasureSpec,
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        heightPadding + verticalMargins,
                        childLayoutParams?.height ?: 0
                    )
                )
                // The first child sets the height floor. A later, shorter child is re-measured to
                // exactly maxHeight, and that value already includes earlier children's vertical
                // margins. For example, a first child of 200 with 5 + 5 margins gives 210, and a
                // 150-high second child becomes 210.
                if (index > 0 && childView.measuredHeight < maxHeight) {
                    childView.measure(
                        childWidthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(
                            maxHeight,
                            MeasureSpec.EXACTLY
                        )
                    )
                }
                maxWidth = max(maxWidth, childView.measuredWidth + horizontalMargins)
                maxHeight = max(maxHeight, childView.measuredHeight + verticalMargins)
            }
            // Padding is added once, after all children are measured.
            maxWidth += widthPadding
            maxHeight += heightPadding
        }
        // The parent's height spec is never applied, so the container's own layout params have no
        // effect. With no children, the result is 0×0.
        setMeasuredDimension(maxWidth, maxHeight)
    }
}

/*
 * Lays out attachment content inside an inner ConstraintLayout whose outline is a rounded
 * rectangle and which clips to it. The inner container is added in init, and addView sends only
 * the first child to this ViewGroup itself. That first child is therefore the inner container, and
 * every later child, including children inflated from XML, lands inside it. Measure and layout
 * handle only the inner container, which is placed within this view's padding.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.max

import ru.gardetra.sbis.attachments.ui.R

/**
 * Контейнер для содержимого Вложения.
 *
 * Внутри него находится [ConstraintLayout], который обрезается по закруглению с заданным радиусом.
 * Все дочерние View, добавляемые в контейнер, попадают в этот [ConstraintLayout] и обрезаются закруглением.
 */
internal class AttachmentRoundedContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    private val contentContainer: ConstraintLayout = ConstraintLayout(context).apply {
        val radius =
            resources.getDimensionPixelSize(R.dimen.attachmentsui_item_message_corner_radius).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline uses the view's current size each time it is queried, so the
                // rounding follows the container's size.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    init {
        addView(contentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Если это первая добавляемая View, то добавляем её напрямую без обрезки закруглением.
     * Иначе добавляем её в [contentContainer] и обрезаем закруглением.
     */
    override fun addView(child: View, index: Int, params: LayoutParams) {
        if (childCount == 0) {
            super.addView(child, index, params)
        } else {
            contentContainer.addView(child, index, params)
        }
    }

    /**
     * XML children get ConstraintLayout params, which they need because addView places them in
     * contentContainer.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        contentContainer.generateLayoutParams(attrs)

    override fun getSuggestedMinimumHeight(): Int {
        // This reads contentContainer's measurement, so it is only meaningful after measureChild
        // in onMeasure. For example, 100 px of content with 8 px top and bottom padding gives 116.
        val minHeight = contentContainer.measuredHeight + paddingTop + paddingBottom
        return max(super.getSuggestedMinimumHeight(), minHeight)
    }

    override fun getSuggestedMinimumWidth(): Int {
        val minWidth = contentContainer.measuredWidth + paddingStart + paddingEnd
        return max(super.getSuggestedMinimumWidth(), minWidth)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The inner container fills the area inside the padding, whatever size it was measured at.
        contentContainer.layout(paddingStart, paddingTop, measuredWidth - paddingEnd, measuredHeight - paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The inner container is measured first because super.onMeasure derives this view's size
        // from the suggested minimums, which read that measurement.
        measureChild(contentContainer, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

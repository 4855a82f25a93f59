/*
 * Draws the publish chooser as a rounded card. It stacks an image, a title drawn straight onto the
 * canvas, and two horizontally centred buttons. The child views and the text layout come from a
 * controller attached in init, and the spacing comes from the controller's theme. onMeasure builds
 * the text layout and sizes every child, onLayout places them top to bottom using those sizes, and
 * onDraw paints the text. setData hands new data to the controller and asks for a redraw and a
 * re-layout.
 */
package ru.gardetra.sbis.showcase.review_creator.publish_chooser

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.cardview.widget.CardView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.showcase.review_creator.R

internal class PublishChooserDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    private val controller = PublishChooserDialogController()

    init {
        // ViewGroups skip onDraw by default; without this call the canvas-drawn title would never
        // appear.
        setWillNotDraw(false)
        // The controller is attached before its views are read and added below.
        controller.attach(this)
        id = R.id.review_creator_publish_chooser_view_id
        radius =
            resources.getDimensionPixelSize(ru.obnera.design.R.dimen.obnera_design_standard_radius_10)
                .toFloat()
        setCardBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))

        addView(controller.imageView)
        addView(controller.withPublishingButton)
        addView(controller.withoutPublishingButton)
    }

    override fun onDraw(canvas: Canvas) {
        controller.textLayout.draw(canvas)
    }

    /**
     * The title is not a child view, so the controller's helper adds its information to
     * accessibility events; the node-info override below does the same.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        controller.textLayoutAutoTestsHelper.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        controller.textLayoutAutoTestsHelper.onInitializeAccessibilityNodeInfo(this, info)
    }


    /**
     * Depends on onMeasure having run. For example, with a width of 300 and an image of 100, the
     * image's left edge is 100. The text starts offset12 from the left and one offset12 below the
     * image.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        controller.imageView.layout(
            (measuredWidth - controller.imageView.measuredWidth) / 2,
            controller.theme.paddingTop
        )
        controller.textLayout.layout(
            controller.theme.offset12,
            controller.imageView.bottom + controller.theme.offset12
        )
        controller.withPublishingButton.layout(
            (measuredWidth - controller.withPublishingButton.measuredWidth) / 2,
            controller.textLayout.bottom + controller.theme.titleOffset
        )
        controller.withoutPublishingButton.layout(
            (measuredWidth - controller.withoutPublishingButton.measuredWidth) / 2,
            controller.withPublishingButton.bottom + controller.theme.offset12
        )
    }

    /**
     * The width is taken as the spec size whatever its mode. For example, with a size of 328 and
     * an offset12 of 12, the text layout gets 304; the height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val outerWidth = MeasureSpec.getSize(widthMeasureSpec)
        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        controller.textLayout.buildLayout(
            outerWidth - controller.theme.offset12 - controller.theme.offset12
        )
        controller.imageView.measure(
            MeasureSpecUtils.makeExactlySpec(controller.theme.imageSize),
            MeasureSpecUtils.makeExactlySpec(controller.theme.imageSize)
        )
        // Each button is first measured at its natural size so the widths can be compared.
        controller.withPublishingButton.measure(unspecifiedSpec, unspecifiedSpec)
        controller.withoutPublishingButton.measure(unspecifiedSpec, unspecifiedSpec)
        // Both buttons get the width of the wider one
        if (controller.withPublishingButton.measuredWidth >= controller.withoutPublishingButton.measuredWidth) {
            controller.withoutPublishingButton.measure(
                MeasureSpecUtils.makeExactlySpec(controller.withPublishingButton.measuredWidth),
                unspecifiedSpec
            )
        } else {
            controller.withPublishingButton.measure(
                MeasureSpecUtils.makeExactlySpec(controller.withoutPublishingButton.measuredWidth),
                unspecifiedSpec
            )
        }
        // The height sums top padding, image, gap, text, title offset, button, gap, button and a
        // final offset12 as the bottom margin.
        val maxHeight =
            controller.theme.paddingTop + controller.imageView.measuredHeight + controller.theme.offset12 + controller.textLayout.height + controller.theme.titleOffset + controller.withPublishingButton.measuredHeight + controller.theme.offset12 + controller.withoutPublishingButton.measuredHeight + controller.theme.offset12
        setMeasuredDimension(outerWidth, maxHeight)
    }

    /**
     * invalidate redraws the canvas-drawn text, and requestLayout runs because new data may change
     * the measured sizes.
     */
    fun setData(data: PublishChooserData) {
        controller.publishChooserData = data
        invalidate()
        requestLayout()
    }
}

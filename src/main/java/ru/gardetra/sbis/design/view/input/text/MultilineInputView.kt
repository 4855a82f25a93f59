/*
 * A multi-line text input built on BaseInputView that hands its public API to a
 * MultiLineInputViewController, which owns the child parts (inputView, iconView, clearView,
 * rightView, progress and validation views). onMeasure first measures an optional right accessory,
 * then measures the text field in the width that is left. If the field's size changed, it
 * reapplies ellipsis and hint and measures the field again, then sums the heights of the parts.
 * While measuring, requestLayout calls are dropped by a flag. onLayout places the main parts, then
 * lines up the right accessory, or the icon when there is none, with the baseline of the last
 * visible text line.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.max
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan

/**
 * Многострочное поле ввода.
 */
class MultilineInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.multilineInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.MultilineInputViewTheme,
    private val controller: MultiLineInputViewController = MultiLineInputViewController()
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller), MultiLineInputViewApi by controller {

    /**
     * Заблокировать запрос перекомпоновки вью.
     */
    private var isLockRequestLayout = false

    /**
     * Wrapping is switched on before the controller is attached with the style attributes.
     */
    init {
        with(inputView) {
            isSingleLine = false
        }
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Set at the start of onMeasure and cleared just before setMeasuredDimension, so that changes
     * to text, spans or hint made while measuring do not trigger another layout request.
     */
    private fun lockRequestLayout() {
        isLockRequestLayout = true
    }

    /**
     * Counts MultilineEllipsizeSpan instances across the whole text and returns 0 when there is no
     * text. onMeasure compares this count before and after updating the ellipsis.
     */
    private fun getEllipsizeCount(controller: MultiLineInputViewController): Int {
        val text = controller.inputView.text ?: return 0
        return text
            .getSpans(
                0, text.length,
                MultilineEllipsizeSpan::class.java
            )?.size ?: 0
    }

    private fun unlockRequestLayout() {
        isLockRequestLayout = false
    }

    override fun onDraw(canvas: Canvas) {
        drawMainParts(canvas)
    }

    /**
     * Requests made while the lock is set are ignored.
     */
    override fun requestLayout() {
        if (!isLockRequestLayout) super.requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = with(controller) {
        layoutMainParts()
        // When the field has fewer lines than minLines, the empty lines still take space. For
        // example, minLines 3 and lineCount 1 give 2, which adds two line heights. lineCount is
        // capped at maxLines, so 7 lines with a maxLines of 5 use the baseline of line index 4.
        val minLinesDif = if (inputView.minLines > inputView.lineCount) inputView.minLines - inputView.lineCount else 0
        val lineCount = if (inputView.lineCount < maxLines) inputView.lineCount else maxLines

        rightView?.apply {
            //если свойство visibility равно View.GONE, нарисовать не можем
            if (visibility != View.GONE) {
                // Placed right of the clear button, with its top chosen so that its bottom edge
                // sits on that baseline.
                layout(
                    inputView.right + clearView.width,
                    inputView.lineHeight * minLinesDif + (inputView.layout?.getLineBaseline(lineCount - 1) ?: 0) +
                            inputView.top - measuredHeight
                )
            }
        } ?: run {
            // Lifts the icon by its bounds height plus half the spare height of iconView, so the
            // drawn bounds end on the baseline. For example, a view height of 24 and a bounds
            // height of 16 give 16 + 4 = 20 pixels above it.
            iconView.layout(
                inputView.right + clearView.width,
                inputView.lineHeight * minLinesDif + (inputView.layout?.getLineBaseline(lineCount - 1) ?: 0) +
                        inputView.top - (getIconBounds().height() + (iconView.height - getIconBounds().height())/2)
            )
        }

        // Redraws so that drawMainParts uses the new positions.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = with(controller) {
        lockRequestLayout()
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Text layouts are configured for the available width before the sizes of the parts are
        // read.
        configureMaxWidthTextLayouts(widthSize)

        val partsHeight = getHeightMainParts()
        var partsWidth = getWidthMainParts()
        var rightAccessoryWidth = 0
        val rightAccessoryView = rightView

        if (rightAccessoryView != null && rightAccessoryView.visibility != View.GONE) {

            // The accessory's parent spec is an exact width of whatever the parts leave. For
            // example, 300 - 80 gives 220. Its layout params width applies, or 0 when there are
            // none.
            val widthMeasureSpec = MeasureSpecUtils.makeExactlySpec(widthSize - partsWidth)

            val paddingXTotal = rightAccessoryView.paddingStart + rightAccessoryView.paddingEnd
            val childWidthMode = ViewGroup.getChildMeasureSpec(widthMeasureSpec, paddingXTotal,
                rightAccessoryView.layoutParams?.width ?: 0)

            val paddingYTotal = rightAccessoryView.paddingTop + rightAccessoryView.paddingBottom
            val childHeightMode = ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingYTotal,
                rightAccessoryView.layoutParams?.height ?: 0)

            rightAccessoryView.measure(childWidthMode, childHeightMode)

            rightAccessoryWidth = rightAccessoryView.measuredWidth
            partsWidth += rightAccessoryWidth
        }

        // max keeps the width from going negative when the parts are wider than the spec.
        val childWidthMeasureSpec = getDefaultWidthChildMeasureSpec(max(widthSize - partsWidth, 0), widthMode)
        val childHeightMeasureSpec = getDefaultHeightChildMeasureSpec(heightSize - partsHeight, heightMode)

        // The previous size is kept so that a change caused by the new width limit can be
        // detected.
        val inputViewWidth = inputView.measuredWidth
        val inputViewHeight = inputView.measuredHeight
        inputView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

        //возможное изменение размера inputView, связанное с ограничением его ширины,
        //из-за добавления и удаления иконки/плэйсхолдера/..., нужно компенсировать тем, что добавляем/убираем эллипсис,
        //тем самым меняя его размер и перемеряем вью заново()
        if (inputViewWidth != inputView.measuredWidth || inputViewHeight != inputView.measuredHeight || isRemeasureRequested) {
            val ellipsizeCount = getEllipsizeCount(controller)
            val hint = inputView.hint
            updateEllipsis(inputView.isFocused)
            ellipsizeHint()
            isRemeasureRequested = false
            val newEllipsizeCount = getEllipsizeCount(controller)
            val newHint = inputView.hint

            // A second measure is needed only if ellipsis spans existed before or after the
            // update, or if the hint text changed.
            if (ellipsizeCount > 0 || newEllipsizeCount > 0 || hint != newHint)
                inputView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        }

        var heightResult = partsHeight + inputView.measuredHeight
        var widthResult = partsWidth + inputView.measuredWidth

        // A single line with an icon must be at least as tall as its baseline plus the icon
        // height.
        if(iconView.isVisible && inputView.lineCount == 1) {
            heightResult = max(heightResult, inputView.baseline + iconView.height)
        }

        if(isProgressVisible) {
            heightResult = max(heightResult, inputView.baseline + progressView.bounds.height())
        }

        val measuredRightAccessoryView = rightView
        if (measuredRightAccessoryView != null && measuredRightAccessoryView.visibility != View.GONE) {
            // The accessory hangs below the baseline of the last visible line, so the height
            // covers that baseline plus the accessory's measured height.
            val lineCount = if (inputView.lineCount < maxLines) inputView.lineCount else maxLines
            heightResult = max(heightResult, measuredRightAccessoryView.measuredHeight +
                    (inputView.layout?.getLineBaseline(lineCount - 1) ?: 0))
        }

        // Cant calculate underlineWidthLimit before measuring inputView
        configureUnderlineBounds(
            widthResult,
            heightResult - validationStatusView.height)

        val viewPartsWidth = getResultWidth(widthResult)

        // The width never drops below the view's suggested minimum.
        widthResult = max(viewPartsWidth, suggestedMinimumWidth)

        // The lock is cleared before the final size is reported.
        unlockRequestLayout()
        setMeasuredDimension(widthResult, heightResult)
    }
}

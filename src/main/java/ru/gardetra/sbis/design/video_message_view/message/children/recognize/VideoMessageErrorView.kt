/*
 * Shows a single-line error label in the danger style, with an alert icon at its end, inside a
 * frame with rounded, clipped corners. When the retry option is enabled, a link-coloured retry
 * label sits to its right. Each label has a transparent view of the same width laid over it, which
 * catches clicks and forwards them, debounced, to actionListener. onMeasure measures the retry
 * label first and gives the remaining width to the error label. It then sizes the click areas from
 * the resulting minimum height, and onLayout places everything in one row starting from the
 * top-left padding.
 */
package ru.gardetra.sbis.design.video_message_view.message.children.recognize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Вью-обёртка для кнопки "Повторить" / "Ошибка загрузки"
 */
@SuppressLint("ViewConstructor")
internal class VideoMessageErrorView(context: Context) : FrameLayout(context) {
    /**
     * Each child adds itself in its own initializer, so the child order follows the order in which
     * these properties are declared.
     */
    private val errorMessageButton = SbisTextView(context) { button ->
        addView(button)

        button.setText(button.resources.getString(R.string.design_video_player_view_loading_error))
        button.isSingleLine = true

        val color = StyleColor.DANGER.getTextColor(context)
        button.setTextColor(color)
        button.setTextSize(FontSize.M.getScaleOnDimen(context))

        val iconSize = IconSize.S.getScaleOnDimen(context)
        IconDrawable(
            context = context,
            icon = SbisMobileIcon.Icon.smi_alert.character.toString(),
            defStyleRes = 0,
            size = iconSize,
            color = color
        ).apply {
            // The bounds start Offset.X2S to the right, leaving that gap between the text and the
            // icon drawn at the end of the label.
            val iconMinimumLeftOffset = Offset.X2S.getDimenPx(context)

            setBounds(
                iconMinimumLeftOffset,
                0,
                iconMinimumLeftOffset + iconSize.roundToInt(),
                iconSize.roundToInt(),
            )
        }.let { button.setCompoundDrawables(null, null, it, null) }

        // Only the right padding is changed, so the icon gets Offset.XS of space before the
        // label's edge.
        button.setPadding(
            button.paddingLeft,
            button.paddingTop,
            Offset.XS.getDimenPx(context),
            button.paddingBottom
        )
    }
    private val retryLoadButton = SbisTextView(context) { button ->
        addView(button)

        button.setText(button.resources.getString(R.string.design_video_player_view_retry_button_text))
        button.isSingleLine = true
        button.setTextColor(TextColor.LINK.getValue(context))
        button.setTextSize(FontSize.M.getScaleOnDimen(context))

        // The left padding of Offset.S separates the retry label from the error label placed
        // directly before it.
        button.setPadding(
            Offset.S.getDimenPx(context),
            button.paddingTop,
            button.paddingRight,
            button.paddingBottom
        )
    }

    /**
     * Показывать ли кнопку "Повторить"
     */
    var isRetryButtonVisible: Boolean = false
        set(value) {
            // The label and its click area are shown or hidden together, so a hidden retry label
            // leaves nothing clickable in its place.
            field = value
            retryLoadButton.isVisible = value
            retryLoadButtonClickArea.isVisible = value
        }

    /**
     * The click areas are added after both labels, so they lie on top and FrameLayout sends
     * touches to them first. actionListener is read at click time, and when it is null a click
     * does nothing.
     */
    private val errorMessageClickArea: View = View(context).also {
        addView(it)
        it.setOnClickListener { DebounceActionHandler.INSTANCE.handle { actionListener?.onErrorMessageClick() } }
    }
    private val retryLoadButtonClickArea: View = View(context).also {
        addView(it)
        it.setOnClickListener { DebounceActionHandler.INSTANCE.handle { actionListener?.onRetryLoadClick() } }
    }

    private val backgroundCornersRadius = BorderRadius.X2S.getDimen(context)

    var actionListener: MediaMessage.ActionListener? = null

    init {
        setWillNotDraw(false)
        isClickable = true
        // The default value of the property does not run the setter. Assigning it here, after both
        // click areas exist, hides the retry label and its click area from the start.
        isRetryButtonVisible = false

        val noOffset = Offset.ST
        val topOffset = Offset.XS

        setPadding(
            noOffset.getDimenPx(context),
            topOffset.getDimenPx(context),
            noOffset.getDimenPx(context),
            topOffset.getDimenPx(context),
        )

        // The outline is computed from the current width and height each time it is requested, so
        // it follows any resize.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, backgroundCornersRadius)
            }
        }

        // Children and background are clipped to the rounded rectangle.
        clipToOutline = true
    }

    override fun getSuggestedMinimumHeight(): Int {
        // This reads measuredHeight, so it is only correct after both labels are measured. A GONE
        // retry label adds nothing. The result is the taller label plus the vertical padding, and
        // never less than the framework's minimum.
        val additionalButtonHeight = retryLoadButton.takeIf { it.visibility != View.GONE }?.measuredHeight
        return maxOf(
            super.getSuggestedMinimumHeight(),
            maxOf(additionalButtonHeight ?: 0, errorMessageButton.measuredHeight) + paddingTop + paddingBottom
        )
    }

    /**
     * The labels sit side by side, so their widths add up. For example, error 120 plus retry 80
     * plus padding 0 gives 200. A GONE retry label contributes 0.
     */
    override fun getSuggestedMinimumWidth(): Int {
        val additionalButtonWidth = retryLoadButton.takeIf { it.visibility != View.GONE }?.measuredWidth
        return maxOf(
            super.getSuggestedMinimumWidth(),
            (additionalButtonWidth ?: 0) + errorMessageButton.measuredWidth + paddingStart + paddingEnd
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        errorMessageButton.layout(paddingStart, paddingTop)
        // The retry label is placed at errorMessageButton.right, so the error label must be laid
        // out before it.
        retryLoadButton.safeLayout(errorMessageButton.right, paddingTop)
        // The click areas start at y 0 and use the full minimum height, so they also cover the
        // vertical padding above and below the labels.
        errorMessageClickArea.layout(errorMessageButton.left, 0)
        retryLoadButtonClickArea.safeLayout(retryLoadButton.left, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Horizontal padding is removed from the available width. The height is used as given,
        // because suggestedMinimumHeight already includes the padding.
        val maxAvailableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        val maxAvailableHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The retry label is measured first and gets first claim on the width. With 300 available
        // and a retry label of 90, the error label is limited to at most 210.
        retryLoadButton.safeMeasure(
            makeAtMostSpec(maxAvailableWidth),
            makeUnspecifiedSpec()
        )

        errorMessageButton.measure(
            makeAtMostSpec(maxAvailableWidth - retryLoadButton.measuredWidth),
            makeUnspecifiedSpec()
        )
        // suggestedMinimumHeight is read here, after both labels have been measured, which it
        // requires.
        errorMessageClickArea.measure(
            makeExactlySpec(errorMessageButton.measuredWidth),
            makeExactlySpec(suggestedMinimumHeight),
        )
        retryLoadButtonClickArea.safeMeasure(
            makeExactlySpec(retryLoadButton.measuredWidth),
            makeExactlySpec(suggestedMinimumHeight),
        )

        // AT_MOST caps the content width: a limit of 150 against content of 200 gives 150.
        // UNSPECIFIED uses the full content width.
        val desiredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> min(suggestedMinimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> suggestedMinimumWidth
        }

        // The same rules apply to the height, using the minimum height and the height given by the
        // spec.
        val desiredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> min(suggestedMinimumHeight, maxAvailableHeight)
            MeasureSpec.EXACTLY -> maxAvailableHeight
            else -> suggestedMinimumHeight
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}

package ru.gardetra.sbis.design.message_view.content.crm_views.greetings_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.message_view.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import kotlin.math.max
import ru.gardetra.sbis.design.R as RDesign

/**
 * Кнопка из приветственного сообщения CRM
 *
 */
class GreetingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy theme lookups resolve on first access, which happens while the child views below are
     * being constructed.
     */
    private val defaultTextSize by lazy { ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOff) }

    private val defaultTextColor by lazy {
        ThemeUtil.getThemeColorInt(context, RDesign.attr.textColor) }

    private val buttonHorizontalPadding by lazy {
        ThemeUtil.getDimenPx(context, RDesign.attr.offset_l) }

    private val buttonVerticalPadding by lazy {
        ThemeUtil.getDimenPx(context, RDesign.attr.offset_m) }

    private val spaceBetweenIconAndTitle by lazy {
        ThemeUtil.getDimenPx(context, RDesign.attr.offset_2xs) }

    /**
     * The title wraps to at most two lines and ends with an ellipsis beyond that; onMeasure sets
     * its width limit.
     */
    private val titleView = SbisTextView(context).apply {
        id = R.id.design_message_view_greeting_button_view_title_id
        textSize = defaultTextSize
        setTextColor(defaultTextColor)
        text = ""
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
    }
    /**
     * The icon is a glyph from the icon font style, drawn as text. It sits to the right of the
     * title and is shown only when the model has attachments.
     */
    private val attachmentIconView = SbisTextView(context, RDesign.style.MobileFontStyle).apply {
        id = R.id.design_message_view_greeting_button_view_icon_id
        textSize = defaultTextSize
        setTextColor(defaultTextColor)
        text = SbisMobileIcon.Icon.smi_attach.character.toString()
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The title gets the container width minus both horizontal paddings, and also minus the gap
     * and icon width when the icon is visible. For example, a 300 container with 16 padding, a 4
     * gap and a 20 icon leaves 300 - 32 - 24 = 244. The icon must already be measured.
     */
    private fun getAvailableTitleWidth(containerWidth: Int): Int {
        var availableWidth = containerWidth - buttonHorizontalPadding * 2
        if (attachmentIconView.visibility == View.VISIBLE) {
            availableWidth -= spaceBetweenIconAndTitle + attachmentIconView.measuredWidth
        }
        return availableWidth
    }

    /**
     * This mirrors getAvailableTitleWidth but starts from the measured title width, so the button
     * hugs its content instead of filling the offered width.
     */
    private fun getFullWidth(): Int {
        var fullWidth = titleView.measuredWidth + buttonHorizontalPadding * 2
        if (attachmentIconView.visibility == View.VISIBLE) {
            fullWidth += spaceBetweenIconAndTitle + attachmentIconView.measuredWidth
        }
        return fullWidth
    }

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.design_message_view_greeting_bg)
        addView(titleView)
        addView(attachmentIconView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each child is placed by its left and top offsets only, starting from the padding corner.
        titleView.layout(buttonHorizontalPadding, buttonVerticalPadding)
        if (attachmentIconView.visibility == View.VISIBLE) {
            // The icon is centred vertically in the button but never placed above the title's top.
            // For example, a height of 60 and an icon of 20 give 20, and with a title top of 12
            // the icon top stays 20.
            val desiredIconTop = (measuredHeight - attachmentIconView.measuredHeight) / 2
            val iconTop = max(titleView.top, desiredIconTop)
            val iconLeft = titleView.right + spaceBetweenIconAndTitle
            attachmentIconView.layout(iconLeft, iconTop)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of the width spec is used, as a maximum whatever its mode; the height
        // spec is ignored.
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // The icon is measured first because its width is subtracted from the title's available
        // width.
        attachmentIconView.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        val availableTitleWidth = getAvailableTitleWidth(maxWidth)
        titleView.measure(makeAtMostSpec(availableTitleWidth), makeUnspecifiedSpec())

        // The height fits the taller of the two children plus vertical padding on both sides.
        val contentHeight = max(titleView.measuredHeight, attachmentIconView.measuredHeight)
        val height = contentHeight + buttonVerticalPadding * 2

        setMeasuredDimension(getFullWidth(), height)
    }

    /**
     * Установить модель с данными
     *
     * @param model Отображаемая модель
     */
    fun setModel(model: GreetingModel) {
        titleView.text = model.text
        // GONE takes the icon out of every width calculation and out of layout, since each of them
        // checks visibility.
        attachmentIconView.visibility = if (model.hasAttachments) View.VISIBLE else View.GONE
    }
}

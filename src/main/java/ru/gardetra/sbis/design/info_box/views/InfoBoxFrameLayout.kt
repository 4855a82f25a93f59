/*
 * Builds the info box view: during construction it adds exactly one content view, either a text
 * view with clickable action spans or a view returned by the content's provider, then optionally a
 * cross button, and finally sets a background drawable configured from the style and the shared
 * style holder. The properties above init are initialized in declaration order before init runs,
 * so styleHolder and borderGradientStartColor are ready when the background is built. The only
 * later behaviour is in onMeasure, which caps the width on tablets and passes measurement through
 * unchanged elsewhere.
 */
package ru.gardetra.sbis.design.info_box.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.info_box.R
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProviderHost
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxStyle
import ru.gardetra.sbis.design.info_box.utils.InfoBoxStyleHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view_ext.clickabletext.setClickableTextSpan

/**
 * Контейнер с крестиком, текстом и фоном с указателем в стиле Sbis Design.
 * Добавление крестика опционально (в зависимости от [showCloseButton]).
 *
 * @param containerFragment Контейнерный фрагмент
 * @param infoBoxContent сообщение
 * @param showCloseButton показывать ли кнопку закрытия (крестик).
 * @param style стиль отображения бокса
 * @param alignment данная позиция указывает относительно какого края якоря нужно привязывать бокс
 * @param arrowVisible видимость указателя на него.
 * @param position данная позиция указывает с какой позиции должен отображаться бокс относительно якоря.
 * @param onCrossClick обработчик нажатия на крестик
 * @param context контекст.
 */
@SuppressLint("ViewConstructor")
internal class InfoBoxFrameLayout(
    context: Context,
    private val containerFragment: Fragment,
    infoBoxContent: SbisInfoBoxContent,
    showCloseButton: Boolean,
    style: SbisInfoBoxStyle,
    alignment: BoxAlignmentRelativeToAnchor,
    position: BoxPositionRelativeToAnchor,
    arrowVisible: Boolean,
    private val onCrossClick: () -> Unit,
) : FrameLayout(context) {

    private val styleHolder = InfoBoxStyleHolder(context)
    private val isTablet = DeviceConfigurationUtils.isTablet(context)
    /**
     * A Custom style's border colour is used unchanged; for every other style the same colour
     * keeps its RGB and gets the holder's gradient alpha.
     */
    private val borderGradientStartColor = if (style is SbisInfoBoxStyle.Custom) {
        style.getBorderColor(context)
    } else {
        ColorUtils.setAlphaComponent(style.getBorderColor(context), styleHolder.borderGradientAlpha)
    }

    init {
        // Every instance gets the same fixed root id.
        id = R.id.design_info_box_text_root_layout

        // The content type alone decides which single content view is added.
        when (infoBoxContent) {
            is SbisInfoBoxContent.Text -> addTextView(infoBoxContent, showCloseButton, styleHolder)
            is SbisInfoBoxContent.Custom -> addCustomView(infoBoxContent)
        }

        // Added after the content, so in this FrameLayout the cross is drawn above the content and
        // gets touches first where they overlap.
        if (showCloseButton) {
            addCrossButton(styleHolder)
        }

        // The background is set last; the pointer rectangle comes from getPointerSize, so a hidden
        // arrow yields an empty rectangle rather than a skipped drawable.
        setBackground(
            InfoBoxBackgroundDrawable(
                alignment = alignment,
                position = position,
                gradientColor = styleHolder.backgroundGradientEndColor,
                backgroundColor = style.getBackgroundColor(context),
                startBorderColor = borderGradientStartColor,
                endBorderColor = styleHolder.borderGradientEndColor,
                borderWidth = styleHolder.borderWidth,
                cornerRadius = styleHolder.borderRadius,
                pointerSideOffset = styleHolder.pointerSideOffset,
                pointerSize = getPointerSize(arrowVisible)
            )
        )
    }

    // Добавим крестик на окно
    private fun addCrossButton(styleHolder: InfoBoxStyleHolder) {
        // The cross is a text view showing the holder's icon text in the holder's typeface, and a
        // tap only forwards to onCrossClick.
        val crossView = SbisTextView(context).apply {
            id = R.id.design_info_box_text_cross_view
            typeface = styleHolder.crossIconTypeFace
            text = styleHolder.crossIcon
            textSize = styleHolder.crossIconSize
            setTextColor(styleHolder.crossIconColor)
            setOnClickListener { onCrossClick() }

            // Equal padding on all four sides enlarges the view's bounds and so its clickable area
            // around the glyph.
            setPadding(
                styleHolder.crossIconPadding,
                styleHolder.crossIconPadding,
                styleHolder.crossIconPadding,
                styleHolder.crossIconPadding
            )
            // Gravity.RIGHT, not END, keeps the cross at the physical right edge even in
            // right-to-left layouts.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.RIGHT
            )
        }
        addView(crossView)
    }

    private fun addCustomView(content: SbisInfoBoxContent.Custom) {
        // The provider receives this layout's context and the container fragment, and whatever
        // view it returns is added as is.
        val customView = content.provider.invoke(InfoBoxCustomViewProviderHost(context, containerFragment))
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        with(params) {
            // Margins are resolved against the custom view's own context, which may differ from
            // this layout's context.
            val customViewContext = customView.context
            val margins = content.margins
            setMargins(
                margins.left.getDimenPx(customViewContext),
                margins.top.getDimenPx(customViewContext),
                margins.right.getDimenPx(customViewContext),
                margins.bottom.getDimenPx(customViewContext)
            )
        }
        customView.layoutParams = params
        addView(customView)
    }

    private fun addTextView(
        content: SbisInfoBoxContent.Text,
        showCloseButton: Boolean,
        styleHolder: InfoBoxStyleHolder
    ) {
        // The text is assigned only at the end of this method, once every action span has been
        // attached.
        val textView = SbisTextView(context).apply {
            id = R.id.design_info_box_text_text_view
            movementMethod = SbisLinkMovementMethod
            textSize = styleHolder.textSize
            setTextColor(styleHolder.textColor)
        }
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        )
        with(params) {
            // The offset set depends on whether the cross is shown, so the text margins change
            // with the cross button's presence at the top right.
            val containerOffsets =
                if (showCloseButton) InfoBoxStyleHolder.defaultContainerOffsetsWithCross else InfoBoxStyleHolder.defaultContainerOffsets
            val textViewContext = textView.context
            setMargins(
                containerOffsets.left.getDimenPx(textViewContext),
                containerOffsets.top.getDimenPx(textViewContext),
                containerOffsets.right.getDimenPx(textViewContext),
                containerOffsets.bottom.getDimenPx(textViewContext)
            )
        }
        textView.layoutParams = params

        // Wrapping the message in a SpannableString makes it mutable for spans; each action then
        // marks its own text with a click handler that runs the action with the view's context.
        val text = SpannableString(content.message.getCharSequence(textView.context))
        content.actions.forEach { actionText ->
            text.setClickableTextSpan(
                actionText.text.getCharSequence(textView.context),
                { actionText.action(textView.context) },
                styleHolder.linkTextColor
            )
        }
        textView.text = text
        addView(textView)
    }

    /**
     * Создает прямоугольник размера указателя
     */
    private fun getPointerSize(arrowVisible: Boolean) = if (arrowVisible) {
        // A rectangle at the origin sized by the default pointer width and height.
        Rect(0, 0, styleHolder.pointerWidthDefault, styleHolder.pointerHeightDefault)
    } else {
        // With the arrow hidden, Rect() is all zeros, so the drawable gets a zero-size pointer.
        Rect()
    }

    /**
     * На планшете ограничивает ширину максимальной шириной контейнера
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Phones keep the parent's spec as is.
        if (!isTablet) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // For example, with a spec size of 1200 and a tablet maximum of 800, the width is
        // remeasured at 800 in the same mode; a size of 600 leaves the spec untouched.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val fixedWidth = styleHolder.maxContainerWidthInTablet

        super.onMeasure(
            if (width > fixedWidth) {
                // The original mode is kept, so an EXACTLY spec stays exact at the capped width
                // and AT_MOST becomes a lower ceiling.
                MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.getMode(widthMeasureSpec))
            } else {
                widthMeasureSpec
            },
            heightMeasureSpec
        )
    }
}

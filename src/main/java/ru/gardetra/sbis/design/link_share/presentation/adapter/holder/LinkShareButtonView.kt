/*
 * Draws a single clickable row by hand, with no child views: a link icon on the left, a one-line
 * title next to it and a forward arrow at the right edge. onMeasure sizes the row from the icons'
 * intrinsic sizes, the measured title and the padding. onLayout places the two drawables and the
 * title inside the padding, and onDraw paints them in that order. A click adds the link-share
 * fragment built from params into containerId of the given FragmentManager.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.view.View
import androidx.annotation.AnyThread
import kotlin.math.ceil
import androidx.fragment.app.FragmentManager
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

@SuppressLint("ViewConstructor")
@AnyThread
internal class LinkShareButtonView(
    context: Context,
    private val params: SbisLinkShareParams,
    private val fm: FragmentManager,
    private val containerId: Int,
) : View(context) {

    /**
     * Holds the title paint. Each buttonTheme() call builds a new instance, so titleLayout and
     * contentWidth measure with separate but identically configured paints.
     */
    internal class LinkShareButtonViewTheme(context: Context) {
        val titleTextPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = FontSize.L.getScaleOffDimen(context)
            color = TextColor.DEFAULT.getValue(context)
        }
    }

    private fun buttonTheme(): LinkShareButtonViewTheme = LinkShareButtonViewTheme(context)

    private val layoutPadding: Int = Offset.M.getDimenPx(context)

    private val iconPadding: Int = Offset.S.getDimenPx(context)

    /**
     * Its intrinsic width and height, set through sizePx, give the icon slot used by onLayout,
     * contentWidth and the height in onMeasure.
     */
    private val iconLayout: IconicsDrawable = IconicsDrawable(context, SbisMobileIcon.Icon.smi_link).apply {
        colorInt = TextColor.LABEL.getValue(context)
        sizePx = FontSize.X4L.getScaleOffDimenPx(context)
        id = R.id.link_share_button_icon_layout_view_id
    }

    /**
     * contentWidth counts two iconPadding beside the measured text to match the padding given to
     * this layout.
     */
    private val titleLayout: TextLayout = TextLayout {
        text = resources.getString(R.string.link_share_title_link)
        paint.set(buttonTheme().titleTextPaint)
        padding = TextLayout.TextLayoutPadding(iconPadding)
        maxLines = 1
    }.apply {
        id = R.id.link_share_button_title_layout_view_id
    }

    private val arrowLayout: IconicsDrawable = IconicsDrawable(context, SbisMobileIcon.Icon.smi_arrowForward2).apply {
        colorInt = TextColor.LABEL.getValue(context)
        sizePx = FontSize.X4L.getScaleOffDimenPx(context)
        id = R.id.link_share_button_arrow_layout_view_id
    }

    init {
        // View(context) sets no id, so the fixed id is assigned here unless one already exists.
        if (id == NO_ID) {
            id = R.id.link_share_button_view_id
        }
        setPadding(layoutPadding, layoutPadding, layoutPadding, layoutPadding)
        background = getDrawableFrom(R.drawable.link_share_option_selector)
        setOnClickListener {
            showLinkShareFragment()
        }
        AccessibilityTool.configure(this, titleLayout)
    }

    /**
     * Uses add rather than replace, so whatever already sits in the container stays beneath the
     * new fragment, and addToBackStack(null) lets Back remove it again. commit() runs
     * asynchronously and throws if the manager has already saved its state.
     */
    private fun showLinkShareFragment() {
        val linkShareFragment = LinkSharePlugin.linkShareFeature.getLinkShareFragment(params)
        fm.beginTransaction()
            .add(containerId, linkShareFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        titleLayout.draw(canvas)
        arrowLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        iconLayout.setBounds(
            paddingLeft,
            paddingTop,
            paddingLeft + iconLayout.intrinsicWidth,
            paddingTop + iconLayout.intrinsicHeight
        )

        // The title starts right after the icon, while the arrow's x follows the view's laid-out
        // width rather than where the title ends.
        titleLayout.layout(paddingLeft + iconLayout.intrinsicWidth, paddingTop)
        arrowLayout.setBounds(
            width - paddingRight - arrowLayout.intrinsicWidth,
            paddingTop,
            width - paddingRight,
            paddingTop + arrowLayout.intrinsicHeight
        )
    }

    /**
     * Gives the unconstrained width. For example, with 16 px padding, a 24 px icon and arrow, 8 px
     * iconPadding and text measuring 80.4 px, the title takes 81 + 16 = 97 and the total is 16 +
     * 24 + 97 + 24 + 16 = 177.
     */
    private fun contentWidth(): Int {
        val titleText = resources.getString(R.string.link_share_title_link)
        val titleWidth = ceil(buttonTheme().titleTextPaint.measureText(titleText)).toInt() + 2 * iconPadding
        return paddingLeft + iconLayout.intrinsicWidth + titleWidth + arrowLayout.intrinsicWidth + paddingRight
    }

    /**
     * Width covers the icon, title, arrow and padding; height covers the icon and padding.
     * For example, 16 px padding and a 24 px icon give a height of 56.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ширина по умолчанию считается по иконке, заголовку и стрелке, высота — по иконке, с учётом отступов
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            // A parent limit of 150 with contentWidth 177 yields 150; any limit above 177 yields
            // 177.
            MeasureSpec.AT_MOST -> minOf(
                contentWidth(),
                MeasureSpec.getSize(widthMeasureSpec)
            )
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> contentWidth()
        }
        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(
                paddingTop + iconLayout.intrinsicHeight + paddingBottom,
                MeasureSpec.getSize(heightMeasureSpec)
            )
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> paddingTop + iconLayout.intrinsicHeight + paddingBottom
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}

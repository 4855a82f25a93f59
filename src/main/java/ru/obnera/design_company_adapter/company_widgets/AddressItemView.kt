/*
 * Draws one address row: a geo icon, an optional single-line mall title above a wrapping address
 * title, and an optional round mall logo at the end. The text is drawn directly as TextLayout
 * objects using paints from the shared AddressPaints instance, while the logo is a real child
 * view. onMeasure sizes the titles to the width left after padding, icon, spacing and logo,
 * onLayout places everything from that measurement, and onDraw paints the three text layouts.
 * setData replaces the content and requests a new layout pass when anything that affects size has
 * changed.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.ceil
import kotlin.math.max
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import unnamed.AddressPaints

class AddressItemView(context: Context) : FrameLayout(context) {

    private val geoTag = context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_geo_tag)
    private val mallLogoSize = SabyClientsViewUtils.getDp(40)
    private val horizontalSpacing = SabyClientsViewUtils.getDp(12)
    private val verticalSpacing = SabyClientsViewUtils.getDp(4)
    private val iconLayout: TextLayout
    private val addressTitleLayout: TextLayout
    private val mallTitleLayout: TextLayout
    private val mallLogoView: ShapedDraweeView
    /**
     * This is set only in setData, from whether the logo source is non-empty. It decides whether
     * the logo is measured, laid out and given space.
     */
    private var showMallLogo = false

    init {
        id = R.id.obnera_design_company_adapter_address_item_id

        // This runs before the layouts are built, because the icon layout and both title
        // configurers read their paints from this instance.
        AddressPaints.instance.prepare(context)
        setHorizontalPadding(SabyClientsViewUtils.getDp(12))
        setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        mallLogoView = ShapedDraweeView(context)
        mallLogoView.id = R.id.obnera_design_company_adapter_mall_logo_id
        mallLogoView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(mallLogoView)

        iconLayout = TextLayout {
            paint = AddressPaints.instance.iconPaint()
            text = geoTag
            // The icon column width is fixed to the measured width of geoTag, rounded up. Every
            // horizontal offset of the titles starts from its right edge.
            layoutWidth = ceil(AddressPaints.instance.iconPaint().measureText(geoTag)).toInt()
        }.also {
            it.id = R.id.obnera_design_company_adapter_address_icon_id
        }

        addressTitleLayout = TextLayout(TitleLayoutConfigurer)
            .also {
                it.id = R.id.obnera_design_company_adapter_address_title_id
            }

        mallTitleLayout = TextLayout(MallTitleLayoutConfigurer)
            .also {
                it.id = R.id.obnera_design_company_adapter_mall_title_id
            }

        AccessibilityTool.configure(
            this,
            *arrayOf(mallTitleLayout, addressTitleLayout, iconLayout),
        )
    }

    /**
     * This relies on sizes from onMeasure. Titles start horizontalSpacing after the icon. With a
     * mall title, the address sits below it, moved down by the mall title height plus
     * verticalSpacing; without one, the address takes the top line. The logo is pinned to the top
     * end corner as a square of side mallLogoSize.
     */
    private fun layoutContent() {
        iconLayout.layout(paddingStart, paddingTop)
        if (mallTitleLayout.text.isNotEmpty()) {
            mallTitleLayout.layout(iconLayout.right + horizontalSpacing, paddingTop)
            addressTitleLayout.layout(
                iconLayout.right + horizontalSpacing,
                (paddingTop + mallTitleLayout.height + verticalSpacing),
            )
        } else {
            addressTitleLayout.layout(iconLayout.right + horizontalSpacing, paddingTop)
        }
        if (showMallLogo) {
            mallLogoView.layout(
                measuredWidth - paddingEnd - mallLogoSize,
                paddingTop,
                measuredWidth - paddingEnd,
                paddingTop + mallLogoSize
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        addressTitleLayout.draw(canvas)
        mallTitleLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutContent()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        if (showMallLogo) {
            val logoSpec = View.MeasureSpec.makeMeasureSpec(mallLogoSize, View.MeasureSpec.EXACTLY)
            mallLogoView.measure(logoSpec, logoSpec)
        }
        val availableWidth = if (showMallLogo) {
            // This is the width left for both titles. With the logo, two spacings are subtracted:
            // one between icon and text, one between text and logo. For example, width 360,
            // paddings 12 each, logo 40, spacing 12 and icon 16 give 360-12-12-40-12-12-16 = 256.
            // Without the logo, the same numbers give 308.
            parentWidth - paddingStart - paddingEnd - mallLogoSize - horizontalSpacing - horizontalSpacing - iconLayout.width
        } else {
            parentWidth - paddingStart - paddingEnd - horizontalSpacing - iconLayout.width
        }
        // Both titles get the same width, so they line up in one column.
        addressTitleLayout.buildLayout { it.layoutWidth = availableWidth }
        mallTitleLayout.buildLayout { it.layoutWidth = availableWidth }
        val contentHeight = if (mallTitleLayout.text.isNotEmpty()) {
            addressTitleLayout.height + mallTitleLayout.height + verticalSpacing
        } else {
            addressTitleLayout.height
        }
        // When shown, the logo sets the minimum height: content 30 against a logo of 40 gives
        // padding plus 40. Otherwise the height is padding plus the taller of the content and the
        // icon. The width always equals the parent's spec size.
        val measuredHeight = if (showMallLogo && contentHeight < mallLogoSize)
            paddingTop + paddingBottom + mallLogoSize
        else
            paddingTop + paddingBottom + max(contentHeight, iconLayout.height)
        setMeasuredDimension(parentWidth, measuredHeight)
    }

    fun setData(icon: String, mallTitle: String, addressTitle: String, mallLogo: String) {
        // 1. Set content into layouts
        val iconChanges = iconLayout.configure { text = icon }
        // Each configure result is true when that layout's text changed, and these results decide
        // whether the size must be recomputed.
        val addressChanges = addressTitleLayout.configure { text = addressTitle }
        val mallTitleChanges = mallTitleLayout.configure { text = mallTitle }

        // 2. Check whether any layout changed
        val anyChanged = listOf(iconChanges, addressChanges, mallTitleChanges).any { it }

        // This comparison happens before showMallLogo is overwritten. Switching between a shown
        // and a hidden logo changes the available title width, for example from 308 to 256 in the
        // numbers above.
        val logoChanged = showMallLogo != mallLogo.isNotEmpty()
        showMallLogo = mallLogo.isNotEmpty()
        // The image source is set on every call, even when the logo string is empty and the logo
        // is neither measured nor laid out.
        mallLogoView.setImage(Source.Image(mallLogo), maskShape = MaskShape.Circle)

        // 3. Request layout if not measured yet or something changed
        if (measuredWidth == 0 || anyChanged || logoChanged) {
            // A measuredWidth of 0 means no measure pass has happened yet, so a layout is
            // requested even when nothing changed.
            safeRequestLayout()
        }
    }
}

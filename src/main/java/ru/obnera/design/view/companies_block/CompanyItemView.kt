/*
 * Shows one company row: a 40dp circular image on the left, with name and address text layouts
 * stacked to its right and centred vertically as one block. setData chooses the image source and
 * configures both texts, and it requests layout when a text changed or the view has never been
 * measured. onMeasure takes the parent's size and caps both texts at the width left after the
 * image and gap. onLayout centres the image and then places the texts. The texts are not child
 * views, so onDraw paints them itself.
 */
package ru.obnera.design.view.companies_block

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.isNotEmptyStyle
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Реализация отображения информации о компании в блоке прикладных компаний.
 * Layout: слева квадратное изображение 40dp (иконка компании). Название и адрес компании
 * отображаются справа от иконки с отступом 12dp.
 * Элементы размещены по вертикали таким образом, что в случае наличия одной линии текста - она расположена по центру,
 * а в случае двух - они размещены единым блоком по центру.
 *
 * @param context контекст.
 */
class CompanyItemView(
    context: Context
) : ViewGroup(context) {

    companion object

    /**
     * Supplies the paints used by both text layouts.
     */
    private val theme = CompanyItemTheme.getInstance(context)

    private val nameLayout = TextLayout {
        paint = theme.nameTextPaint
    }.apply {
        id = R.id.obnera_design_companies_block_item_name_id
    }

    private val addressLayout = TextLayout {
        paint = theme.addressTextPaint
    }.apply {
        id = R.id.obnera_design_companies_block_item_address_id
    }

    /**
     * Gap between the image's right edge and the text, also subtracted from the text width in
     * onMeasure.
     */
    private val horizontalGap = SabyClientsViewUtils.getDp(12)

    private val image = ShapedDraweeView(context).apply {
        id = R.id.obnera_design_companies_block_item_image_id
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        // Assigns the default id only when no id is set.
        if (id == View.NO_ID) {
            id = R.id.obnera_design_companies_block_item_id
        }
        // A ViewGroup skips onDraw by default, and the text layouts are painted only there.
        setWillNotDraw(false)
        addView(image)
        // Exposes the two text layouts, which are not views, to accessibility.
        AccessibilityTool.configure(this, *arrayOf(nameLayout, addressLayout))
    }

    private fun layoutTexts() {
        // Centres name and address as one block; for example, height 64 with a name of 20 and an
        // address of 16 gives top 14, so the address spans 34 to 50.
        val top = (measuredHeight - nameLayout.height - addressLayout.height) / 2
        // Text starts after the 40dp image plus the gap, matching the image's right edge from
        // onLayout.
        nameLayout.layout(SabyClientsViewUtils.getDp(40) + horizontalGap, top)
        addressLayout.layout(nameLayout.left, nameLayout.top + nameLayout.height)
    }

    override fun onDraw(canvas: Canvas) {
        nameLayout.draw(canvas)
        addressLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val dp = SabyClientsViewUtils.getDp(40)
        // Same centring as the texts, for example height 64 with a 40 image gives top 12.
        val top = (measuredHeight - dp) / 2
        image.layout(0, top, dp, top + dp)
        layoutTexts()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes are taken as given whatever the spec mode, so the row never grows to fit its text.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val dp = MeasureSpecUtils.makeExactlySpec(SabyClientsViewUtils.getDp(40))
        image.measure(dp, dp)
        setMeasuredDimension(width, height)
        // For example, width 360 minus a 120 image and a 36 gap leaves 204 for each text.
        val availableWidth = measuredWidth - image.measuredWidth - horizontalGap
        nameLayout.configure(CompanyItemNameMaxWidthConfigurer(availableWidth))
        addressLayout.configure(CompanyItemAddressMaxWidthConfigurer(availableWidth))
    }

    /**
     * Установить данные в элемент блока прикладных компаний
     * @param company информация о компании
     * @return индикатор того, что изменился внешний вид вью - необходимо вызвать requestLayout
     */
    fun setData(company: ApplyableCompany): Boolean {
        // A plain colour is used only when a banner colour and a non-empty header style are both
        // present; otherwise the image URL is loaded.
        val source = if (company.bannerColorInt != null && company.headerStyle.isNotEmptyStyle()) {
            Source.Color(company.bannerColorInt!!)
        } else {
            Source.Image(company.imageUrl)
        }
        image.setImage(
            source = source,
            failure = Failure.Icon(company.categoryIcon),
            maskShape = MaskShape.Circle,
            fadeDuration = 0,
        )
        // listOf runs both configure calls before any is checked, so the address is updated even
        // when the name already reported a change.
        val needRelayout = listOf(nameLayout.configure(CompanyItemNameConfigurer(company)),
            addressLayout.configure(CompanyItemAddressConfigurer(company)))
            .any { it }
        // A width of 0 means onMeasure has not yet set the texts' max widths, so layout is
        // requested even without changes.
        if (measuredWidth == 0 || needRelayout) {
            safeRequestLayout()
        }
        // Reports only text changes, not the request forced by a missing measure.
        return needRelayout
    }
}

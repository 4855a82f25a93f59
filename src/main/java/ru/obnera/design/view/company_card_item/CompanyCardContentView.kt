/*
 * Draws a company card's name and a second text line directly on its own canvas, with an optional
 * logo child view above them; the second line is either a chain city count or a short address.
 * setData picks texts and paints depending on whether the company has a facade, binds or lazily
 * creates the logo, wires a click on the second line when the chain count is shown, and requests
 * layout only when something changed or the view was never measured. onMeasure builds both text
 * layouts at the given width, onLayout stacks them from the bottom with the logo above, and onDraw
 * paints the two texts. Margins and paints come from one cached theme shared by every instance.
 */
package ru.obnera.design.view.company_card_item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.obnera.design.R
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyHeaderStyle
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as DesignR

/**
 * Вью для отображения контента карточки компании. Контент - это название компании и её адрес.
 * @param showChainCount - признак необходимости отображения количества городов сети.
 *
 */
@SuppressLint("ViewConstructor")
internal class CompanyCardContentView constructor(
    context: Context,
    private val showChainCount: Boolean = true,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    //region Data
    /**
     * Тема вью-компонента контента.
     */
    private val theme: CompanyCardContentTheme = CompanyCardContentTheme.getInstance(context)

    /**
     * Текстовый лейаут для адреса или количества городов сети.
     */
    private val descriptionLayout: TextLayout = TextLayout {
        // This paint is only a starting value: setData replaces it with the facade or no-facade
        // variant on every bind.
        it.paint = theme.addressTextPaint
        it.maxLines = 2
        it.padding = TextLayout.TextLayoutPadding(start = theme.margin12, end = theme.margin12)
        it.alignment = Layout.Alignment.ALIGN_CENTER
    }.apply { id = R.id.obnera_design_company_card_description_view_id }

    /**
     * Лейаут для заголовка.
     */
    private val titleLayout: TextLayout = TextLayout {
        it.paint = theme.nameTextPaint
        it.maxLines = 2
        it.padding = TextLayout.TextLayoutPadding(start = theme.margin12, end = theme.margin12)
        it.alignment = Layout.Alignment.ALIGN_CENTER
    }.apply { id = R.id.obnera_design_company_card_content_title_view_id }

    /**
     * Вью логотипа
     */
    private var logoView: LogoView? = null

    /**
     * Менеджер нажатий.
     */
    private val touchManager = TextLayoutTouchManager(this, arrayOf(descriptionLayout))

    /**
     * Признак того, что рисуем фасад.
     */
    private var hasFacade: Boolean = false
    //endregion

    //region Init
    init {
        id = R.id.obnera_design_company_card_content_view_id
        // A ViewGroup skips onDraw by default, and onDraw is the only place the title and
        // description are painted.
        setWillNotDraw(false)
        // Removes the card's background drawable, so the view shows only its texts and the logo.
        background = null
        // The text layouts are not child views, so they are registered here to reach
        // accessibility.
        AccessibilityTool.configure(this, *arrayOf(titleLayout, descriptionLayout))
    }
    //endregion

    //region Public methods
    /**
     * Установить данные [company] в компонент для отображения.
     */
    fun setData(company: Company, onChainCountClick: (Pair<Int, String>) -> Unit) {
        // Counts as a facade when the header style is not EMPTY or the facade image is not a stub;
        // this picks the paints for both texts.
        val hasFacade = company.design.headerStyle != CompanyHeaderStyle.EMPTY
                || company.design.facadeImage.isNotStub
        // The chain count needs both a positive current-city count and the constructor flag; with
        // a count of 0, the short address is shown instead.
        val hasChain = company.legalInfo.chainCountCurrentCity > 0
                && showChainCount
        val description = if (hasChain) company.legalInfo.chainCountText else company.address.shortAddress
        // listOf evaluates all three calls before any(), so every layout is updated even when an
        // earlier one already reported a change; an || chain would skip the rest.
        var requestLayout = listOf(
            titleLayout.configure {
                it.text = company.name
                it.paint = if (hasFacade) theme.nameTextPaint else theme.nameEmptyBannerTextPaint
                it.isIncludeFontPad = false
            },
            descriptionLayout.configure {
                it.text = description
                it.paint = if (hasFacade) theme.addressTextPaint else theme.addressEmptyBannerTextPaint
                it.isIncludeFontPad = false
            },
            bindLogo(company)
        ).any { it }
        this.hasFacade = hasFacade
        if (hasChain) {
            // The listener captures this company, so the callback sends this bind's data until
            // setData runs again.
            descriptionLayout.setOnClickListener { context, textLayout -> dispatchChainCountClick(onChainCountClick, company, context, textLayout) }
        } else {
            descriptionLayout.setOnClickListener(null)
        }

        // A measuredWidth of 0 means the view has not been measured yet, so layout is requested
        // even if no layout reported a change.
        if (measuredWidth == 0 || requestLayout) {
            safeRequestLayout()
        }
    }
    //endregion

    //region Private methods
    /**
     * Кинуть колбэк нажатия на количество городов, в которых работает сеть.
     * @param onChainCountClick - коллбэк нажатия.
     * @param company - данные, по которым рисуем вью.
     */
    private fun dispatchChainCountClick(
        onChainCountClick: (Pair<Int, String>) -> Unit,
        company: Company,
        context: Context,
        textLayout: TextLayout
    ) {
        // The callback receives the parent company id paired with this company's own name.
        val id = company.legalInfo.parentCompanyId
        val name = company.name
        onChainCountClick(id to name)
    }

    /**
     * Настроить логотип компании.
     * @return true, если вью логотипа была добавлена и требуется перестроить лейаут.
     */
    private fun bindLogo(company: Company): Boolean {
        // The category icon is the fallback picture when there is no logo URL.
        val icon = IconHelper.getIcon(company.design.categoryIcon)
        val hasFacade = company.design.headerStyle != CompanyHeaderStyle.EMPTY
        // Example: blank logo URL, non-blank icon, EMPTY header and empty facade URL give stub =
        // true, so the logo view shows the icon.
        val stub = company.design.logoImage.imageUrl.isBlank()
                && icon.isNotBlank()
                && !hasFacade
                && company.design.facadeImage.imageUrl.isEmpty()
        // The logo is hidden only when there is no logo URL and no icon stub applies.
        val gone = company.design.logoImage.imageUrl.isBlank() && !stub
        // LogoView is created once, on the first bind that needs it, and is then only hidden or
        // shown and never removed; a layout pass is demanded only on that first creation.
        val needLayout = if (!gone && logoView == null) {
            logoView = LogoView(context)
            addView(logoView)
            true
        } else {
            false
        }
        logoView?.isGone = gone
        logoView?.setData(
            logoUrl = company.design.logoImage.imageUrl,
            icon = icon,
            createFacadeStub = !hasFacade
        )
        return needLayout
    }
    //endregion

    //region Override methods
    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        descriptionLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The description's bottom edge sits margin8 above the view's bottom, and the title sits
        // directly on top of it.
        descriptionLayout.layout(0, measuredHeight - descriptionLayout.height - theme.margin8)
        titleLayout.layout(0, descriptionLayout.top - titleLayout.height)
        logoView?.let {
            if (it.isVisible) {
                // Centers the logo horizontally.
                val l = (measuredWidth - it.measuredWidth) / 2
                // The logo's bottom is placed above a band of twice each text's desiredHeight plus
                // margin8, so its position does not depend on how many lines the texts actually
                // use. Example: height 200, title 20, description 16, margin 8 gives b = 200 - 72
                // - 8 = 120.
                val b = measuredHeight - (titleLayout.desiredHeight * 2 + descriptionLayout.desiredHeight * 2) - theme.margin8
                val t = b - it.measuredHeight
                it.layout(l, t, l + it.measuredWidth, b)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec size whatever the spec mode is.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val unspecified = MeasureSpecUtils.makeUnspecifiedSpec()

        titleLayout.buildLayout { it.layoutWidth = width }
        descriptionLayout.buildLayout { it.layoutWidth = width }
        // With an unspecified spec the logo reports its own natural size.
        logoView?.takeIf { it.isVisible }?.measure(unspecified, unspecified)

        val secondLayout = titleLayout.desiredHeight * 2 + descriptionLayout.desiredHeight * 2
        // Once a LogoView exists, visible or not, the height is the logo's last measured height
        // plus margin8 plus the reserved band. Example: 48 + 8 + 72 = 128. Without a logo, the
        // actual text heights plus margin8 are used.
        val totalHeight = logoView?.let { it.measuredHeight + theme.margin8 + secondLayout }
            ?: (titleLayout.height + descriptionLayout.height + theme.margin8)
        setMeasuredDimension(width, totalHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch manager gets the event first and handles taps on the description layout; all
        // other events fall through to CardView.
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }
    //endregion

    //region Data classes
    /**
     * Тема вью-компонента контента.
     */
    class CompanyCardContentTheme private constructor(context: Context) {
        //region Data
        /**
         * Отступ offset_m.
         */
        val margin12: Int = ThemeUtil.getDimenPx(context, DesignR.attr.offset_m)

        /**
         * Отступ offset_s.
         */
        val margin8: Int = ThemeUtil.getDimenPx(context, DesignR.attr.offset_s)

        /**
         * Краска для названия компании.
         */
        val nameTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // Name paints differ only in color: contrast color over a facade, the plain text color
            // without one.
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.contrastTextColor)
            textSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        }

        /**
         * Краска для названия компании без фасада.
         */
        val nameEmptyBannerTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        }

        /**
         * Краска для адреса.
         */
        val addressTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // Address paints use the smaller xs size: an unaccented color over a facade, the plain
            // text color without one.
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.unaccentedTextColor)
            textSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xs_scaleOff)
        }

        /**
         * Краска для адреса без фасада.
         */
        val addressEmptyBannerTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xs_scaleOff)
        }
        //endregion

        internal companion object {

            /**
             * Закешированная тема для вью-компонента.
             */
            @Volatile
            private var instance: CompanyCardContentTheme? = null

            /**
             * Вернуть тему из кеша, либо создать новую.
             * @param context - контекст.
             */
            fun getInstance(context: Context): CompanyCardContentTheme {
                // Double-checked locking: the first context's resources fix the paints and margins
                // for all later views, and @Volatile makes the published instance visible across
                // threads.
                return instance ?: synchronized(this) {
                    instance ?: CompanyCardContentTheme(context).also { instance = it }
                }
            }
        }
    }
    //endregion
}

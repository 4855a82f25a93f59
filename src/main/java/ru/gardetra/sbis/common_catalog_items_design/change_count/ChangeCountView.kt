/*
 * Draws a one-row quantity editor with a remove button, a count, a multiplication sign, a
 * formatted price and an add button, all painted directly on the canvas as TextLayout objects
 * rather than child views. setData pushes a ChangeCount into the layouts, picks the add button's
 * background and glyph color, installs click handlers and requests a new pass. onMeasure sums the
 * pieces' widths, onLayout packs them right to left starting from the right edge, and onDraw
 * paints button backgrounds first and text on top. Paints come from a shared ChangeCountViewTheme
 * instance, and empty child views exist only to mirror the buttons' bounds for automated tests.
 */
package ru.gardetra.sbis.common_catalog_items_design.change_count

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withSave
import androidx.core.view.isVisible
import kotlin.math.max

import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.design.R as RDesign
import com.google.android.material.R as RMaterial
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Вью для счетчика количества
 */
internal class ChangeCountView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Record whether each test-only view has been attached with addView, so it is attached at most
     * once and afterwards only has its visibility toggled.
     */
    private var addIconViewForAutoTestsInit: Boolean = false
    private var removeIconViewForAutoTestsInit: Boolean = false

    /**
     * The theme is a singleton built from whichever context first asked for it, so its attribute
     * colors come from that first context.
     */
    private val theme: ChangeCountViewTheme = ChangeCountViewTheme.getInstance(context)
    /**
     * The 12 dp right padding on the price separates it from the add button, which onLayout places
     * immediately to its right.
     */
    private val textLayoutPadding: TextLayout.TextLayoutPadding =
        TextLayout.TextLayoutPadding(0, 0, dp(resources, 12), 0)
    /**
     * The remove glyph is centered in a fixed 30 dp wide box, and that width also sets the width
     * of its background in onLayout.
     */
    internal val removeIconLayout: TextLayout = TextLayout {
        paint.set(theme.removeIconTextPaint)
        includeFontPad = false
        text = context.getString(RDesign.string.design_mobile_icon_unsuccess_big)
        layoutWidth = dp(resources, REMOVE_BUTTON_WIDTH)
        alignment = Layout.Alignment.ALIGN_CENTER
    }
    private val counterLayout: TextLayout = TextLayout {
        paint.set(theme.counterPaint)
        includeFontPad = false
    }.apply {
        id = R.id.common_catalog_items_design_change_count_count_id
    }
    /**
     * The 6 dp right padding is the gap between the multiplication sign and the price.
     */
    private val multiplicationLayout: TextLayout = TextLayout {
        paint.set(theme.multiplicationPaint)
        includeFontPad = false
        text = context.getString(R.string.common_catalog_items_design_change_count_counter_multiplication)
        padding = TextLayout.TextLayoutPadding(0, 0, dp(resources, 6), 0)
    }
    private val priceLayout: TextLayout = TextLayout {
        paint.set(theme.pricePaint)
        includeFontPad = false
        padding = textLayoutPadding
    }.apply {
        id = R.id.common_catalog_items_design_change_count_price_id
    }
    /**
     * The add button text is set in setData, falling back to a default icon glyph when
     * addButtonText is empty.
     */
    internal val addIconLayout: TextLayout = TextLayout {
        paint.set(theme.addIconPaint)
        includeFontPad = false
        layoutWidth = dp(resources, ADD_BUTTON_WIDTH)
        alignment = Layout.Alignment.ALIGN_CENTER
    }

    /**
     * getAddButtonIconColor chooses among these three theme colors when ChangeCount supplies no
     * custom color.
     */
    private val addIconActivatedColor: Int = getColorFromAttr(context, RDesign.attr.contrastIconColor)
    private val addIconUnactivatedColor: Int = getColorFromAttr(context, RDesign.attr.iconColor)
    private val addIconDisabledColor: Int = getColorFromAttr(context, RDesign.attr.unaccentedIconColor)

    // Для тёмного фона используются отдельные фоны кнопок
    private val isColorDark: Boolean = ZenThemeElementsColors.isDarkImage(
        getColorFromAttr(context, RMaterial.attr.backgroundColor)
    )

    /**
     * On a dark window background the unselected add button and the remove button switch to their
     * dark backgrounds.
     */
    private var addIconUnactivatedDrawable: Drawable? = getDrawableFrom(
        context, if (isColorDark) {
            R.drawable.common_catalog_items_design_edge_button_unselected_dark
        } else {
            R.drawable.common_catalog_items_design_edge_button_background_unselected
        }
    )
    private val addIconActivatedDrawable: Drawable? = getDrawableFrom(
        context,
        R.drawable.common_catalog_items_design_edge_button_background_selected
    )
    private val addIconDisabledDrawable: Drawable? = getDrawableFrom(
        context,
        R.drawable.common_catalog_items_design_edge_button_background_disabled
    )
    private val removeIconDrawable: Drawable? =
        getDrawableFrom(
            context, if (isColorDark) {
                R.drawable.common_catalog_items_design_circle_count_button_bg_dark
            } else {
                R.drawable.common_catalog_items_design_circle_gray_reservation_count_button_bg
            }
        )
    /**
     * Holds the add button background currently in use; setData replaces it and onLayout sets its
     * bounds.
     */
    private var addIconDrawable: Drawable? = addIconUnactivatedDrawable

    /**
     * Routes touches to the add and remove layouts using the touch rects that onLayout assigns.
     */
    private val touchManager: TextLayoutTouchManager =
        TextLayoutTouchManager(
            this,
            addIconLayout,
            removeIconLayout
        )

    // View для автотестов
    private val addIconViewForAutoTests: View by lazy {
        View(context)
    }
    private val removeIconViewForAutoTests: View by lazy {
        View(context)
    }

    /**
     * Horizontal gap between the remove button and the counter; onMeasure adds it only while the
     * remove button is visible.
     */
    private val margin12: Int = dp(resources, 12)

    /**
     * onDraw is this view's only drawing path, so setWillNotDraw(false) is required; a ViewGroup
     * otherwise skips onDraw.
     */
    init {
        // Id по умолчанию, если он не задан извне
        if (this.id == NO_ID) {
            this.id = R.id.common_catalog_items_design_change_count_id
        }
        setWillNotDraw(false)
        AccessibilityTool.configure(this, priceLayout, counterLayout)
    }

    /**
     * A disabled state overrides activation: with both addButtonDisabled and addButtonActivated
     * true, the disabled background is returned.
     */
    private fun getAddButtonDrawable(changeCount: ChangeCount) =
        when {
            changeCount.addButtonDisabled -> addIconDisabledDrawable
            changeCount.addButtonActivated -> addIconActivatedDrawable
            else -> addIconUnactivatedDrawable
        }

    /**
     * A non-null, non-transparent addButtonTextColor overrides every state. Otherwise disabled or
     * checkbox mode gives the disabled color, even when addButtonActivated is also true.
     */
    private fun getAddButtonIconColor(changeCount: ChangeCount): Int {
        val customColor = changeCount.addButtonTextColor
        if (customColor != null && customColor != Color.TRANSPARENT) {
            return getColorFrom(context, customColor)
        }
        return when {
            changeCount.addButtonDisabled || changeCount.isCheckBox -> addIconDisabledColor
            changeCount.addButtonActivated -> addIconActivatedColor
            else -> addIconUnactivatedColor
        }
    }

    /**
     * Only the first character of currencySign becomes a custom currency; an empty sign leaves the
     * decorator's currency unset.
     */
    private fun initMoneyDecorator(changeCount: ChangeCount): Spannable {
        val currencySign = changeCount.currencySign.firstOrNull()
        val decorator = MoneyDecorator(context, changeCount.price) {
            currency = currencySign?.let { MoneyDecoratorCurrency.Custom(it) }
        }
        return decorator.formattedValue
    }

    /**
     * The test view is attached only on the first call where the add button is visible. Before
     * that, hiding the button does nothing.
     */
    private fun setAddIconViewForAutoTests(addButtonVisible: Boolean) {
        if (addButtonVisible && !addIconViewForAutoTestsInit) {
            addIconViewForAutoTestsInit = true
            addView(addIconViewForAutoTests)
        }
        if (addIconViewForAutoTestsInit) {
            addIconViewForAutoTests.isVisible = addButtonVisible
        }
    }

    /**
     * Same lazy attach-then-toggle rule as the add button's test view.
     */
    private fun setRemoveIconViewForAutoTests(removeButtonVisible: Boolean) {
        if (removeButtonVisible && !removeIconViewForAutoTestsInit) {
            removeIconViewForAutoTestsInit = true
            addView(removeIconViewForAutoTests)
        }
        if (removeIconViewForAutoTestsInit) {
            removeIconViewForAutoTests.isVisible = removeButtonVisible
        }
    }

    /**
     * Returns the price baseline measured from this view's top, or 0 before the first measure or
     * while the price is hidden.
     */
    fun getPriceBaseLine(): Int {
        if (measuredHeight == 0 || !priceLayout.isVisible) return 0
        return priceLayout.top + priceLayout.baseline
    }

    /**
     * Backgrounds are drawn before the text so the glyphs sit on top. A background is drawn only
     * while its button is visible, because onLayout refreshes its bounds only then.
     */
    override fun onDraw(canvas: Canvas) {
        if (removeIconLayout.isVisible) {
            canvas.withSave {
                removeIconDrawable?.draw(this)
            }
        }
        if (addIconLayout.isVisible) {
            canvas.withSave {
                addIconDrawable?.draw(this)
            }
        }
        removeIconLayout.draw(canvas)
        counterLayout.draw(canvas)
        multiplicationLayout.draw(canvas)
        priceLayout.draw(canvas)
        addIconLayout.draw(canvas)
    }

    /**
     * Pieces are placed right to left, each one ending where the previous begins. Example: with
     * measuredWidth 200 and an add width of 39, addIconLeft is 161; a price 60 wide then starts at
     * 101, and the sign and counter follow to its left.
     */
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Button backgrounds are vertically centered at a fixed 30 dp height, regardless of how
        // tall the glyph is.
        val buttonHeight = dp(resources, BUTTON_HEIGHT)
        val buttonTop = (measuredHeight - buttonHeight) / 2
        val buttonBottom = buttonTop + buttonHeight
        val addIconLeft = measuredWidth - addIconLayout.width
        addIconLayout.layout(addIconLeft, (measuredHeight - addIconLayout.height) / 2)
        if (addIconLayout.isVisible) {
            addIconDrawable?.setBounds(addIconLeft, buttonTop, measuredWidth, buttonBottom)
            // The touch rect spans the full button height, so taps above or below the glyph still
            // hit the button. Clearing it when the button is hidden stops hidden buttons from
            // receiving taps.
            addIconLayout.setStaticTouchRect(Rect(addIconLayout.left, buttonTop, addIconLayout.right, buttonBottom))
            addIconViewForAutoTests.layout(addIconLeft, buttonTop, measuredWidth, buttonBottom)
        } else {
            addIconLayout.setStaticTouchRect(null)
        }

        val priceTop = (measuredHeight - priceLayout.height) / 2
        priceLayout.layout(addIconLayout.left - priceLayout.width, priceTop)

        // The sign and the counter share a top computed from the counter's height, so both are
        // aligned to the counter.
        val counterTop = (measuredHeight - counterLayout.height) / 2
        multiplicationLayout.layout(priceLayout.left - multiplicationLayout.width, counterTop)
        counterLayout.layout(multiplicationLayout.left - counterLayout.width, counterTop)

        // The remove button sits margin12 to the left of the counter, and its background is
        // exactly the layout's width.
        val removeIconLeft = counterLayout.left - removeIconLayout.width - margin12
        removeIconLayout.layout(removeIconLeft, (measuredHeight - removeIconLayout.height) / 2)
        if (removeIconLayout.isVisible) {
            val removeIconRight = counterLayout.left - margin12
            removeIconDrawable?.setBounds(removeIconLeft, buttonTop, removeIconRight, buttonBottom)
            removeIconLayout.setStaticTouchRect(Rect(removeIconLayout.left, buttonTop, removeIconLayout.right, buttonBottom))
            removeIconViewForAutoTests.layout(removeIconLeft, buttonTop, removeIconRight, buttonBottom)
        } else {
            removeIconLayout.setStaticTouchRect(null)
        }
    }

    /**
     * Width is the sum of all five layouts plus margin12 when the remove button is visible.
     * Example: 30+20+12+72+39+12 gives 185. Height is the fixed 30 dp button height whenever
     * either button is visible; otherwise it is the tallest text piece.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = removeIconLayout.width + counterLayout.width + multiplicationLayout.width +
            priceLayout.width + addIconLayout.width + if (removeIconLayout.isVisible) margin12 else 0
        val desiredHeight = if (!addIconLayout.isVisible && !removeIconLayout.isVisible) {
            max(priceLayout.height, max(counterLayout.height, multiplicationLayout.height))
        } else {
            dp(resources, BUTTON_HEIGHT)
        }
        if (addIconLayout.isVisible) {
            addIconViewForAutoTests.measure(addIconLayout.width, desiredHeight)
        }
        if (removeIconLayout.isVisible) {
            removeIconViewForAutoTests.measure(removeIconLayout.width, desiredHeight)
        }
        // The incoming measure specs are not consulted; the view always reports its content size.
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * The touch manager gets first chance at the event, and the default handling runs only when it
     * does not consume it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }

    /**
     * Returns the combined result of the layouts' configure calls, so a change in the add
     * background alone triggers a relayout but still returns false.
     */
    fun setData(changeCount: ChangeCount): Boolean {
        val redrawRemoveBtn = removeIconLayout.configure {
            isVisible = changeCount.removeButtonVisible
        }
        val redrawMultiplication = multiplicationLayout.configure {
            isVisible = changeCount.countVisible && changeCount.priceVisible
        }
        val redrawCounter = counterLayout.configure {
            // An empty count is replaced with a placeholder string, so the counter keeps a
            // non-empty text.
            text = changeCount.count.ifEmpty {
                resources.getString(R.string.common_catalog_items_design_change_count_counter_empty_count_value)
            }
            isVisible = changeCount.countVisible
        }
        val redrawPriceText = priceLayout.configure {
            text = initMoneyDecorator(changeCount)
            isVisible = changeCount.priceVisible
        }
        val redrawAddBtn = addIconLayout.configure {
            isVisible = changeCount.addButtonVisible
            text = changeCount.addButtonText.ifEmpty { context.getString(RDesign.string.design_mobile_icon_action_add) }
            paint.color = getAddButtonIconColor(changeCount)
        }
        val redraw = redrawRemoveBtn || redrawMultiplication || redrawCounter || redrawPriceText || redrawAddBtn
        // Drawables are compared by identity, which works because the getter only ever returns one
        // of the preloaded instances.
        val newAddIconDrawable = getAddButtonDrawable(changeCount)
        val redrawAddBackground = newAddIconDrawable !== addIconDrawable
        addIconDrawable = newAddIconDrawable
        // Listeners are reinstalled on every call so they capture the latest ChangeCount. Taps on
        // a disabled add button go to onDisabledAddButtonClick instead of being dropped.
        addIconLayout.setOnClickListener { _, _ ->
            if (changeCount.addButtonDisabled) {
                changeCount.onDisabledAddButtonClick()
            } else {
                changeCount.onAddButtonClick()
            }
        }
        removeIconLayout.setOnClickListener { _, _ ->
            changeCount.onRemoveButtonClick()
        }
        // The remove button is enabled exactly when it is visible.
        removeIconLayout.isEnabled = changeCount.removeButtonVisible
        setAddIconViewForAutoTests(changeCount.addButtonVisible)
        setRemoveIconViewForAutoTests(changeCount.removeButtonVisible)

        // Пока вью не измерена, запрашиваем layout безопасным способом
        if (measuredWidth == 0) {
            safeRequestLayout()
        } else if (redraw || redrawAddBackground) {
            requestLayout()
            invalidate()
        }
        return redraw  // Признак того, что содержимое изменилось
    }

    /**
     * Builds the five text paints once per process. Font sizes are in dp, and each color comes
     * from a theme attribute, except the add paint, whose color setData assigns.
     */
    class ChangeCountViewTheme private constructor(context: Context) {
        val removeIconTextPaint: TextPaint
        val counterPaint: TextPaint
        val multiplicationPaint: TextPaint
        val pricePaint: TextPaint
        val addIconPaint: TextPaint

        init {
            removeIconTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                color = getColorFromAttr(context, RDesign.attr.unaccentedIconColor)
                textSize = dpF(context.resources, 14)
            }
            counterPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = getColorFromAttr(context, RDesign.attr.textColor)
                textSize = dpF(context.resources, 18)
            }
            multiplicationPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                color = getColorFromAttr(context, RDesign.attr.unaccentedTextColor)
                textSize = dpF(context.resources, 18)
            }
            pricePaint = TextPaint(ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = getColorFromAttr(context, RDesign.attr.primaryTextColor)
                textSize = dpF(context.resources, 18)
            }
            addIconPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                textSize = dpF(context.resources, 14)
            }
        }

        companion object {
            @Volatile
            private var INSTANCE: ChangeCountViewTheme? = null
            fun getInstance(context: Context): ChangeCountViewTheme {
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: ChangeCountViewTheme(context).also { INSTANCE = it }
                }
            }
        }
    }

    /**
     * Widths and height are in dp and are converted with dp(resources, …) wherever they are used.
     */
    companion object {
        private const val ADD_BUTTON_WIDTH: Int = 39
        private const val REMOVE_BUTTON_WIDTH: Int = 30
        private const val BUTTON_HEIGHT: Int = 30
    }
}

/*
 * Draws a quantity row as TextLayout objects rather than child views: an optional remove button,
 * the count, a multiplication sign, a formatted price and an optional add button. setData pushes a
 * CollectionChangeCount into each layout and records whether any of them changed. It rebinds the
 * click listeners and, when needed, rebuilds the background drawables and requests layout.
 * onMeasure sums the layout widths from left to right, and onLayout places them in that order and
 * sets drawable bounds and touch rects, which TextLayoutTouchManager reads in onTouchEvent. Text
 * paints come from one shared CollectionChangeCountViewTheme instance.
 */
package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import java.math.BigDecimal
import kotlin.math.max
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Кастомное вью для [CollectionChangeCount].
 */
class CollectionChangeCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Shared across views; each TextLayout below copies a paint from it with paint.set, so
     * per-view color changes in setData don't alter the shared paints.
     */
    internal val theme = CollectionChangeCountViewTheme.getInstance(context)
    /**
     * The row height whenever either button is visible (see onMeasure) and the layout width of
     * both icon layouts.
     */
    private val buttonSize: Int = getSize(34)
    internal val margin12: Int = getSize(12)
    internal val margin6: Int = getSize(6)
    internal val margin4: Int = getSize(4)

    /** Drawable иконки добавления кол-ва. */
    private var addIconDrawable: Drawable? = null

    /** Drawable иконки удаления позиции из корзины. */
    private var removeIconDrawable: Drawable? = null

    /**
     * The icon glyph is centered inside a buttonSize-wide box, and onLayout always places this
     * layout first, at x = 0.
     */
    internal val removeIconLayout = TextLayout {
        it.paint.set(theme.removeIconTextPaint)
        it.includeFontPad = false
        it.text = context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_unsuccess_big)
        it.layoutWidth = buttonSize
        it.alignment = Layout.Alignment.ALIGN_CENTER
    }

    /**
     * Blank count text is not treated as visible, so the counter adds no visible text when the
     * count is empty.
     */
    private val counterLayout = TextLayout {
        it.paint.set(theme.counterPaint)
        it.isVisibleWhenBlank = false
        it.includeFontPad = false
    }.apply { id = R.id.common_catalog_items_design_change_count_count_id }

    /**
     * The right padding of margin6 keeps the sign apart from the price; setData shows it only when
     * there is both a count and a price.
     */
    internal val multiplicationLayout = TextLayout {
        it.paint.set(theme.counterPaint)
        it.includeFontPad = false
        it.text = context.getString(R.string.common_catalog_items_design_collection_change_count_counter_multiplication)
        it.padding = TextLayout.TextLayoutPadding(right = margin6)
    }

    private val priceLayout = TextLayout {
        it.paint.set(theme.pricePaint)
        it.isVisibleWhenBlank = false
        it.padding = TextLayout.TextLayoutPadding(margin12, right = margin4)
    }.apply { id = R.id.common_catalog_items_design_change_count_price_id }

    /**
     * Width is not set here; setData assigns buttonSize on every call.
     */
    internal val addIconLayout = TextLayout {
        it.paint.set(theme.addIconPaint)
        it.includeFontPad = false
        it.alignment = Layout.Alignment.ALIGN_CENTER
        it.text = context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_action_add)
    }

    private val addIconActivatedColor: Int by lazy {
        theme.whiteColor
    }

    private val addIconColor: Int by lazy {
        getColorFromAttr(ru.gardetra.sbis.design.R.attr.iconColor)
    }

    private val notAccentColor: Int by lazy { getColorFromAttr(ru.gardetra.sbis.design.R.attr.primarySameBackgroundColor) }

    /**
     * Chooses the opaque bottom layer (black or white) that getShapeDrawable paints under each
     * colored shape.
     */
    private val isColorDark: Boolean by lazy {
        ZenThemeElementsColors.isDarkImage(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
    }

    /**
     * Routes touches to the two icon layouts through the static touch rects that onLayout assigns.
     */
    private val touchManager = TextLayoutTouchManager(this, addIconLayout, removeIconLayout)

    /**
     * Picks the add-side background by case. With price, an add button and activation, it is an
     * accent rounded rectangle that onLayout stretches from the price to the right edge. Without a
     * price, it is an accent oval behind the icon only. When not activated, the same shapes use
     * notAccentColor. With priceWithBackground, a price and no add button, a non-accent rectangle
     * sits behind the price alone. The remove button, when visible, always gets a non-accent oval.
     */
    private fun changeDrawables(changeCount: CollectionChangeCount) {

        val hasPrice = changeCount.price.isNotNil()

        addIconDrawable = getShapeDrawable(notAccentColor, GradientDrawable.RECTANGLE)

        addIconDrawable = if (changeCount.priceWithBackground && hasPrice && !changeCount.addButtonVisible) {
            getShapeDrawable(notAccentColor, GradientDrawable.RECTANGLE)
        } else if (changeCount.addButtonVisible) {
            if (changeCount.addButtonActivated) {
                if (hasPrice) {
                    getShapeDrawable(accentColor, GradientDrawable.RECTANGLE)
                } else {
                    getShapeDrawable(accentColor, GradientDrawable.OVAL)
                }
            } else {
                if (hasPrice) {
                    getShapeDrawable(notAccentColor, GradientDrawable.RECTANGLE)
                } else {
                    getShapeDrawable(notAccentColor, GradientDrawable.OVAL)
                }
            }
        } else {
            null
        }

        removeIconDrawable = if (changeCount.removeButtonVisible) {
            getShapeDrawable(notAccentColor, GradientDrawable.OVAL)
        } else {
            null
        }
    }

    /**
     * Stacks two GradientDrawables of the same shape: the dark or light base first, then the
     * requested color. The eight radii are x/y pairs for the four corners, 24 each for rectangles
     * and 0 for ovals.
     */
    private fun getShapeDrawable(color: Int, shape: Int): Drawable {

        val whiteDrawable = GradientDrawable().apply {
            setShape(shape)
            cornerRadii = FloatArray(8) { if (shape == GradientDrawable.OVAL) 0f else getSizeF(24) }
            setColor(if (isColorDark) Color.BLACK else Color.WHITE)
        }
        val colorDrawable = GradientDrawable().apply {
            setShape(shape)
            cornerRadii = FloatArray(8) { if (shape == GradientDrawable.OVAL) 0f else getSizeF(24) }
            setColor(color)
        }

        return LayerDrawable(arrayOf(whiteDrawable, colorDrawable))
    }

    /**
     * Акцентный цвет фона кнопки добавления.
     */
    private val accentColor: Int by lazy { getColorFrom(ru.gardetra.sbis.design.R.color.design_color_accent_selector) }

    /**
     * Only the first character of currencySign is used; an empty sign leaves the decorator's
     * currency null.
     */
    internal fun initMoneyDecorator(changeCount: CollectionChangeCount): Spannable {
        val sign = changeCount.currencySign.firstOrNull()
        val moneyDecorator = MoneyDecorator(context, changeCount.price) {
            currency = sign?.let { MoneyDecoratorCurrency.Custom(it) }
        }
        return moneyDecorator.formattedValue
    }

    /** true, если вью кнопки добавления для автотестов уже добавлена в иерархию. */
    private var addIconViewForAutoTestsInit = false
    private val addIconViewForAutoTests: View by lazy {
        View(context).apply {
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    /**
     * The view is added to the hierarchy on the first call that asks for it visible and is never
     * removed; later calls only switch it between VISIBLE and GONE.
     */
    private fun setAddIconViewForAutoTests(addButtonVisible: Boolean) {
        if (addButtonVisible && !addIconViewForAutoTestsInit) {
            addIconViewForAutoTestsInit = true
            addView(addIconViewForAutoTests)
        }

        if (addIconViewForAutoTestsInit) {
            addIconViewForAutoTests.visibility = if (addButtonVisible) View.VISIBLE else View.GONE
        }
    }

    /** true, если вью кнопки удаления для автотестов уже добавлена в иерархию. */
    private var removeIconViewForAutoTestsInit = false
    private val removeIconViewForAutoTests: View by lazy {
        View(context).apply {
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    /**
     * Keeps an id assigned from XML and only falls back to the default when none was given.
     */
    init {
        if (id == View.NO_ID) {
            id = R.id.common_catalog_items_design_change_count_id
        }
        // ViewGroup skips onDraw by default; without this, neither the drawables nor the text
        // layouts would be drawn.
        setWillNotDraw(false)
        // In the layout editor, sample data fills the view so it has a size and content.
        if (isInEditMode) {
            setData(
                CollectionChangeCount(
                    price = BigDecimal("666"),
                    count = "1",
                    addButtonVisible = true
                )
            )
        }
        // Exposes the price and counter text layouts to accessibility, since they are not real
        // views.
        AccessibilityTool.configure(this, *arrayOf(priceLayout, counterLayout))
    }

    /**
     * Same lazy add-then-toggle scheme as setAddIconViewForAutoTests, for the remove button.
     */
    private fun setRemoveIconViewForAutoTests(removeButtonVisible: Boolean) {
        if (removeButtonVisible && !removeIconViewForAutoTestsInit) {
            removeIconViewForAutoTestsInit = true
            addView(removeIconViewForAutoTests)
        }

        if (removeIconViewForAutoTestsInit) {
            removeIconViewForAutoTests.visibility = if (removeButtonVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * см [CollectionChangeCount]
     */
    fun setData(changeCount: CollectionChangeCount): Boolean {

        val hasCount = changeCount.count.isNotEmpty()
        val hasPrice = changeCount.price.isNotNil()

        val addIconTextColor = if (changeCount.addButtonActivated) addIconActivatedColor else addIconColor

        // Each configure returns whether its layout changed; building a list evaluates all five,
        // so every layout is updated even after an earlier one reports a change.
        val isChanged = listOf(
            removeIconLayout.configure {
                it.isVisible = changeCount.removeButtonVisible
            },
            multiplicationLayout.configure {
                it.isVisible = hasCount && hasPrice
            },
            counterLayout.configure {
                it.text = changeCount.count
            },
            priceLayout.configure {
                it.text = if (hasPrice) initMoneyDecorator(changeCount) else ""
                // Price text turns white when the add button is activated, because it then sits on
                // the accent background from changeDrawables.
                it.paint.color = if (changeCount.addButtonActivated) {
                    theme.whiteColor
                } else {
                    getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
                }
            },
            addIconLayout.configure {
                it.isVisible = changeCount.addButtonVisible
                it.paint.color = addIconTextColor
                it.layoutWidth = buttonSize
            }
        )

        val isConfigured = isChanged.any { it }

        // Listeners are replaced on every call so they capture the latest changeCount, and they
        // check the visibility flags again before invoking its callbacks.
        addIconLayout.setOnClickListener { _, _ ->
            if (changeCount.addButtonVisible) changeCount.onAddButtonClick()
        }
        removeIconLayout.setOnClickListener { _, _ ->
            if (changeCount.removeButtonVisible) changeCount.onRemoveButtonClick()
        }

        setAddIconViewForAutoTests(changeCount.addButtonVisible)
        setRemoveIconViewForAutoTests(changeCount.removeButtonVisible)

        // Once the view has been measured and no layout reports a change, the drawables and the
        // layout request are skipped. For example, calling twice with identical data after the
        // first layout returns false the second time. Before the first measure, measuredWidth is
        // 0, so the drawables are always built.
        return if (measuredWidth != 0 && !isConfigured) {
            isConfigured
        } else {
            changeDrawables(changeCount)
            safeRequestLayout()
            isConfigured
        }
    }

    /**
     * Возвращает базовую линию текста цены (для выравнивания)
     */
    val priceBaseLine: Int
        get() = if (measuredHeight == 0 || !priceLayout.isVisible) 0 else priceLayout.run { top + baseline }

    /**
     * Backgrounds are drawn first so the icon and text layouts paint over them, from left to
     * right.
     */
    public override fun onDraw(canvas: Canvas) {

        canvas.withSave {
            addIconDrawable?.draw(canvas)
        }

        canvas.withSave {
            removeIconDrawable?.draw(canvas)
        }

        removeIconLayout.draw(canvas)
        counterLayout.draw(canvas)
        multiplicationLayout.draw(canvas)
        priceLayout.draw(canvas)
        addIconLayout.draw(canvas)
    }

    @SuppressLint("DrawAllocation")
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // The remove icon is vertically centered at the left edge; its drawable, touch rect and
        // test view span the full height.
        removeIconLayout.layout(0, (measuredHeight - removeIconLayout.height) / 2)

        if (removeIconLayout.isVisible) {
            removeIconDrawable?.setBounds(removeIconLayout.left, 0, removeIconLayout.right, measuredHeight)
            removeIconLayout.setStaticTouchRect(Rect(removeIconLayout.left, 0, removeIconLayout.right, measuredHeight))
            removeIconViewForAutoTests.layout(removeIconLayout.left, 0, removeIconLayout.right, measuredHeight)
        } else {
            removeIconLayout.setStaticTouchRect(null)
        }

        // Centers the price by its desired height, so the price can be positioned even while
        // hidden.
        val itemBodyTop = (measuredHeight - priceLayout.desiredHeight) / 2
        val separatorLeft = if (removeIconLayout.isVisible) removeIconLayout.right + margin12 else 0

        // Aligns the counter baseline with the price baseline. For example, with itemBodyTop 5, a
        // price baseline of 20 and a counter baseline of 18, countTop is 7. Without a price, the
        // counter is centered by its own height.
        val countTop = if (priceLayout.isVisible) {
            itemBodyTop + priceLayout.baseline - counterLayout.baseline
        } else {
            (measuredHeight - counterLayout.height) / 2
        }
        // Each layout starts at the right edge of the previous one, matching the width sum in
        // onMeasure.
        counterLayout.layout(separatorLeft, countTop)
        multiplicationLayout.layout(counterLayout.right, countTop)
        priceLayout.layout(multiplicationLayout.right, itemBodyTop)

        addIconLayout.layout(priceLayout.right, (measuredHeight - addIconLayout.height) / 2)
        // With a price, the add background and touch area begin at the price, so tapping the price
        // also triggers the add callback; the drawable extends to the right edge.
        val addIconDrawableLeft = (if (priceLayout.isVisible) priceLayout else addIconLayout).left
        addIconDrawable?.setBounds(addIconDrawableLeft, 0, measuredWidth, measuredHeight)
        if (addIconLayout.isVisible) {
            addIconLayout.setStaticTouchRect(Rect(addIconDrawableLeft, 0, addIconLayout.right, measuredHeight))
            addIconViewForAutoTests.layout(addIconDrawableLeft, 0, addIconLayout.right, measuredHeight)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The measure specs are ignored; the width is the sum of the layout widths plus margin12
        // after a visible remove icon. For example, 34 + 12 + counter + sign + price + add width.
        val removeIconTotalWidth = if (removeIconLayout.isVisible) removeIconLayout.width + margin12 else 0
        val width = removeIconTotalWidth + counterLayout.width + multiplicationLayout.width +
                priceLayout.width + addIconLayout.width

        // Any visible button fixes the height at buttonSize; otherwise it is the tallest of the
        // price, counter and sign layouts.
        val height = if (addIconLayout.isVisible || removeIconLayout.isVisible) {
            buttonSize
        } else {
            max(priceLayout.height, max(counterLayout.height, multiplicationLayout.height))
        }

        // The test views are sized to the icon layout width, which is narrower than the touch rect
        // onLayout later gives them when a price is shown.
        if (addIconLayout.isVisible) {
            addIconViewForAutoTests.measure(addIconLayout.width, height)
        }
        if (removeIconLayout.isVisible) {
            removeIconViewForAutoTests.measure(removeIconLayout.width, height)
        }

        setMeasuredDimension(width, height)
    }

    /**
     * The touch manager gets the event first; the default handling runs only when it does not
     * consume it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchManager.onTouch(this, event) || super.onTouchEvent(event)

    /**
     * Общие для всех экземпляров [CollectionChangeCountView] краски текста.
     */
    class CollectionChangeCountViewTheme private constructor(context: Context) {

        // Colors resolved in this class come from the theme of the first context passed to
        // getInstance.
        val whiteColor: Int = ContextCompat.getColor(context, android.R.color.white)

        val removeIconTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
            textSize = context.getSizeF(16)
        }

        val counterPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            textSize = context.getSizeF(18)
        }

        val pricePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = context.getSizeF(18)
        }

        val addIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = context.getSizeF(16)
        }

        // Double-checked creation: the unlocked read skips synchronization once INSTANCE is set,
        // and the second read inside the lock stops two threads from both creating an instance.
        companion object {
            private var INSTANCE: CollectionChangeCountViewTheme? = null

            fun getInstance(context: Context): CollectionChangeCountViewTheme =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: CollectionChangeCountViewTheme(context).also { INSTANCE = it }
                }
        }
    }
}

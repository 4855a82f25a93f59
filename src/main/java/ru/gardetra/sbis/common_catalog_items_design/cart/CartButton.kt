/*
 * Compound cart control that inflates a layout holding a minus/count/plus counter, a main button
 * and a price container, and adds a self-drawn price view to that container. Setting count moves
 * the control between two states: with a count the counter is visible and the main button shows
 * the cart icon, and without one the counter hides and the main button shows an add icon. Main
 * button taps are throttled and routed to the cart listener or the plus listener according to that
 * state. Measurement runs twice, so the price is drawn only when it fits between the counter and
 * the main button.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.math.BigDecimal
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.isNil
import ru.gardetra.sbis.design.utils.extentions.isNotNil

/**
 * Компонент кнопки управления корзиной.
 */
@SuppressLint("CheckResult")
class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val margin12 = context.resources.dp(12)
    private val margin20 = context.resources.dp(20)

    /** Количество. */
    var count: Int = 0
        set(value) {
            // The check reads the current stored count, before the new value is assigned.
            require(count >= 0) { "Count must be greater than 0, current value is $count" }
            field = value
            countTitleView.text = value.toString()
            // Reads count after field is assigned, so the state follows the new value: 0 gives
            // WITHOUT_COUNT and 3 gives WITH_COUNT.
            state = if (count > 0) CartButtonState.WITH_COUNT else CartButtonState.WITHOUT_COUNT
        }
    /**
     * Only shown while state is WITH_COUNT; in the other state the add icon replaces it.
     */
    private var mainButtonViewIconResId = ru.gardetra.sbis.design.R.string.design_mobile_icon_grocery_store
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }
    /**
     * updateState runs only on a real change, so until the first change the counter's visibility
     * and the button text are whatever the inflated layout sets.
     */
    private var state: CartButtonState = CartButtonState.WITHOUT_COUNT
        set(value) {
            if (value != field) {
                field = value
                updateState()
            }
        }
    /**
     * Invoked by the main button only in WITH_COUNT state.
     */
    private var onCartButtonClickListener: (() -> Unit)? = null
    /**
     * Shared by the plus view and by the main button in WITHOUT_COUNT state, so tapping the main
     * button then acts like plus.
     */
    private var onPlusCountButtonClickListener: (() -> Unit)? = null

    /**
     * Lazy lookups work only after inflate in init has run, and the !! fails fast if the layout
     * lacks an id.
     */
    private val countContainerView: View by lazy {
        findViewById<View>(R.id.common_catalog_items_design_cart_button_count_container)!!
    }
    private val minusCountView: SbisTextView by lazy {
        findViewById<SbisTextView>(R.id.common_catalog_items_design_cart_button_count_minus)!!
    }
    private val plusCountView: SbisTextView by lazy {
        findViewById<SbisTextView>(R.id.common_catalog_items_design_cart_button_count_plus)!!
    }
    private val countTitleView: SbisTextView by lazy {
        findViewById<SbisTextView>(R.id.common_catalog_items_design_cart_button_count_title)!!
    }
    private val mainButtonView: SbisTextView by lazy {
        findViewById<SbisTextView>(R.id.common_catalog_items_design_cart_button_main_button)!!
    }
    private val priceContainerView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.common_catalog_items_design_cart_button_price_container)!!
    }
    /**
     * Padding is 20dp on the left, 12dp on the right, and 12dp top and bottom, all included in the
     * layout's width and height.
     */
    private val priceTextLayout = TextLayout { params ->
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            .apply { typeface = TypefaceManager.getRobotoRegularFont(context) }
            .apply {
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
                textSize = context.resources.dpF(18)
            }
        params.paint = textPaint
        params.padding = TextLayout.TextLayoutPadding(
            left = margin20,
            top = margin12,
            bottom = margin12,
            right = margin12
        )
    }
    /**
     * Sizes itself to priceTextLayout and ignores the parent's measure specs, so its size comes
     * from the text and padding alone.
     */
    private val priceView: View by lazy {
        object : View(context) {
            init {
                id = R.id.common_catalog_items_design_cart_button_price
                // Accessibility reads the current text through the lambda each time, so it follows
                // later setPrice calls.
                AccessibilityTool.configure(
                    this,
                    mapOf(R.id.common_catalog_items_design_cart_button_price to { priceTextLayout.text })
                )
            }

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                setMeasuredDimension(priceTextLayout.width, priceTextLayout.height)
            }

            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                // Positions the text at the view's own origin; the container decides where the
                // view itself sits.
                priceTextLayout.layout(0, 0)
            }

            override fun onDraw(canvas: Canvas) {
                priceTextLayout.draw(canvas)
            }
        }
    }

    init {
        clipChildren = false
        clipToPadding = false
        inflate(context, R.layout.common_catalog_items_design_cart_button, this)
        priceContainerView.addView(priceView)
        // Clicks are throttled to one per 150 ms, and the branch is decided at tap time from the
        // current state.
        mainButtonView
            .subscribeThrottleClick(clickTimeMilliseconds = 150L)
            .subscribe {
                if (state == CartButtonState.WITH_COUNT) {
                    onCartButtonClickListener?.invoke()
                } else {
                    onPlusCountButtonClickListener?.invoke()
                }
            }
    }

    /**
     * Called from both setters so that the visibility and the text always match the latest state
     * and icon.
     */
    private fun updateState() {
        countContainerView.isVisible = state == CartButtonState.WITH_COUNT
        mainButtonView.text = context.getString(
            if (state == CartButtonState.WITH_COUNT) mainButtonViewIconResId
            else ru.gardetra.sbis.design.R.string.design_mobile_icon_action_add
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass gives the children their measured widths, which the price calculation
        // below needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Цена показывается, только если помещается между счётчиком и основной кнопкой
        val widthForPrice =
            MeasureSpec.getSize(widthMeasureSpec) - countContainerView.measuredWidth - margin12 * 2 - mainButtonView.measuredWidth
        priceTextLayout.buildLayout { params -> params.isVisible = widthForPrice >= priceTextLayout.getDesiredWidth() }
        // A second pass is needed because toggling the price's visibility changes priceView's
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Установить иконку для кнопки в корзине. */
    fun setCartButtonIconRes(@StringRes iconResId: Int) {
        mainButtonViewIconResId = iconResId
    }

    /** Установить действие по нажатию на кнопку */
    fun setOnCartButtonClickListener(onClick: () -> Unit) {
        onCartButtonClickListener = onClick
    }

    /** Установить действие по нажатию на кнопку - на минус */
    fun setOnMinusButtonClickListener(onClick: () -> Unit) {
        // Stored only on the view; the main button never invokes it.
        minusCountView.setOnClickListener { onClick.invoke() }
    }

    /** Установить действие по нажатию на кнопку - по плюс */
    fun setOnPlusButtonClickListener(onClick: () -> Unit) {
        plusCountView.setOnClickListener { onClick.invoke() }
        // Setting plus replaces both the plus view's action and the main button's action in
        // WITHOUT_COUNT state.
        onPlusCountButtonClickListener = onClick
    }

    /** Обновить стоимость товара. */
    fun setPrice(price: BigDecimal, currencySign: Char?) {
        val moneyDecorator = MoneyDecorator(context, price) {
            fontSize = NumberDecoratorFontSize.Defaults.X3L
            fontColorStyle = NumberDecoratorFontColorStyle(content = FontColorStyle.Defaults.PRIMARY)
            precision = 2u
            useGrouping = true
            // Trailing zero decimals are shown only when the price has a fractional part.
            showEmptyDecimals = price.hasFraction()
            // A null sign leaves currency null rather than using a custom symbol.
            currency = currencySign?.let(MoneyDecoratorCurrency::Custom)
            currencyPosition = HorizontalPosition.RIGHT
            currencySize = FontSize.L
            currencyStyle = FontColorStyle.Defaults.PRIMARY
        }
        // A relayout is requested only when configure returns true for the new text.
        if (priceTextLayout.configure { t -> t.text = moneyDecorator.formattedValue }) priceView.safeRequestLayout()
        // Hides the whole container when price.isNotNil() is false, whatever the width check
        // decided.
        priceContainerView.isVisible = price.isNotNil()
        // The color is chosen in order: first price.isNil(), then the view's activated flag, then
        // the default text color. It is re-evaluated only inside setPrice.
        minusCountView.setTextColor(
            when {
                price.isNil() -> context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
                this.isActivated -> context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.contrastTextColor)
                else -> context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            }
        )
    }

    enum class CartButtonState {
        WITH_COUNT,
        WITHOUT_COUNT
    }
}

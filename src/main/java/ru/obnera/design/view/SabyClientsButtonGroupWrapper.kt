package ru.obnera.design.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import java.math.BigDecimal
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Нижняя кнопка заказа в группе [rootView]: кнопка корзины (иконка, число позиций, сумма) и главная
 * кнопка перехода к оформлению (текст или иконка, прогресс).
 */
class SabyClientsButtonGroupWrapper(
    context: Context,
    private val rootView: SbisButtonGroup
) {

    private val cartButton = SbisButton(context)

    private val proceedButton = SbisButton(context)

    private lateinit var flowType: OrderFlowType

    /** Сценарий заказа, который открывает кнопка. */
    val orderFlowType: OrderFlowType
        get() = flowType

    /** Текст главной кнопки без корзины. */
    var proceedText: String = ""

    /** Иконка главной кнопки при непустой корзине. */
    var proceedIcon: String = ""

    /** Видна ли кнопка. */
    val isVisible: Boolean
        get() = rootView.visibility == View.VISIBLE

    private var cartIcon: String = ""
    private var cartItemsCount: Int = 0
    private var cartPrice: String = ""
    private var isCartPriceVisible: Boolean = true

    init {
        // The main button of a group is its last one, so the cart goes first.
        rootView.addView(cartButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootView.addView(proceedButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        cartButton.visibility = View.GONE
    }

    fun setOrderFlowType(type: OrderFlowType) {
        flowType = type
    }

    fun setVisible(visible: Boolean) {
        rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProceedButtonText(@StringRes textRes: Int) {
        setProceedButtonText(rootView.resources.getString(textRes))
    }

    fun setProceedButtonText(text: String) {
        proceedButton.setIconChar(null)
        proceedButton.setTitle(text)
    }

    /** Главная кнопка только с иконкой [icon] (символ шрифта иконок). */
    fun setProceedButtonIcon(icon: String) {
        proceedButton.setTitle(null)
        proceedButton.setIconChar(icon.firstOrNull())
    }

    fun setProceedButtonProgressBarVisibility(visible: Boolean) {
        proceedButton.state = if (visible) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    fun setProceedButtonOnClickListener(listener: (View) -> Unit) {
        proceedButton.setOnClickListener(listener)
    }

    fun setCartButtonOnClickListener(listener: () -> Unit) {
        cartButton.setOnClickListener { listener() }
    }

    fun setCartButtonVisible(visible: Boolean) {
        cartButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Кнопка корзины с текстом [text] вместо данных корзины. */
    fun setCartButtonText(text: String) {
        cartButton.setIconChar(null)
        cartButton.setTitle(text)
    }

    /**
     * Данные корзины: сумма [totalPrice], число позиций [cartItemsCount] и иконка [iconStringRes].
     */
    fun setCartInfo(totalPrice: BigDecimal?, cartItemsCount: Int, @StringRes iconStringRes: Int) {
        cartIcon = rootView.resources.getString(iconStringRes)
        this.cartItemsCount = cartItemsCount
        cartPrice = totalPrice?.let { "${it.formatMoney()} ${UtilsPlugin.currencySign}" }.orEmpty()
        updateCartButton()
    }

    fun setCartPriceVisible(visible: Boolean) {
        isCartPriceVisible = visible
        updateCartButton()
    }

    /** Показать на главной кнопке сумму [price]. */
    fun setPrice(price: BigDecimal) {
        cartPrice = "${price.formatMoney()} ${UtilsPlugin.currencySign}"
        updateCartButton()
    }

    fun setPriceVisible(visible: Boolean) = setCartPriceVisible(visible)

    /** Снять обработчики нажатий обеих кнопок. */
    fun clearListeners() {
        cartButton.setOnClickListener(null)
        proceedButton.setOnClickListener(null)
    }

    private fun updateCartButton() {
        cartButton.setIconChar(cartIcon.firstOrNull())
        val count = cartItemsCount.takeIf { it > 0 }?.toString().orEmpty()
        val price = cartPrice.takeIf { isCartPriceVisible }.orEmpty()
        cartButton.setTitle(listOf(count, price).filter(String::isNotEmpty).joinToString(" · ").ifEmpty { null })
    }
}

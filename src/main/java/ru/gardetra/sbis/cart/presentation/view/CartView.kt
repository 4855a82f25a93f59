/*
 * Connects the cart screen layout to the cart MVI store. It draws parts of the store state into
 * the cart widget, the proceed button and the delivery warning panel, and turns user actions into
 * CartStore intents. The constructor binds the layout, runs the injected callback, and then
 * installs the proceed button's click handler. The renderer's diff blocks call each setter only
 * when the field they watch changes. The class also handles confirmation dialog buttons: it sends
 * a clear-cart confirmation when the yes id arrives with the expected tag.
 */
package ru.gardetra.sbis.cart.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.cart.R
import ru.gardetra.sbis.cart.contract.internal.CartStore
import ru.gardetra.sbis.cart.databinding.CartFragmentBinding
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart.Companion.isNotStub
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.view.CartWidgetParams
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr

/**
 * View представления корзины.
 *
 * @param root view в которой будет представление
 * @param params параметры корзины
 * @param inject метод для внедрения зависимостей при создании view
 */
internal class CartView(
    root: View,
    private val params: CartParams,
    inject: (view: CartView) -> Unit
) : BaseMviView<CartStore.State, CartStore.Intent>(), ConfirmationButtonHandler {

    /**
     * Property initializers run in order of declaration before the init block, so the fields below
     * and initView can rely on this binding.
     */
    private val binding = CartFragmentBinding.bind(root)

    private val cartProceedButton = binding.cartFragmentProceedButton
    private val cartWidget = binding.cartFragmentCartWidget

    /**
     * The inject callback runs before initView, so anything it sets is in place before the click
     * listener is attached.
     */
    init {
        inject(this)
        initView()
    }

    /**
     * Each diff block compares its selected field with the previous state and runs its callback
     * only when the value differs, so unrelated changes leave the widgets alone.
     */
    override val renderer: ViewRenderer<CartStore.State> = diff {
        diff(get = CartStore.State::cart) {
            // Carts for which isNotStub is false are skipped, so the widget keeps whatever it was
            // last initialized with.
            if (it.isNotStub()) onChangeCart(it)
        }

        diff(get = CartStore.State::isProceedButtonProgressVisible) { setProceedButtonProgressVisible(it) }

        diff(get = CartStore.State::numberOfCutlery) {
            cartWidget.setNumberOfCutlery(it.toInt())
        }

        diff(get = CartStore.State::deliveryWorkMode) { setDeliveryWorkMode(it) }
    }

    /**
     * Инициализация вью и обработчиков.
     */
    private fun initView() {
        // Слушатели кнопок
        cartProceedButton.model = cartProceedButton.model.copy(
            onClick = { dispatch(CartStore.Intent.OnProceedButtonClick) }
        )
    }

    /**
     * Вызывается при изменении сущности корзины.
     *
     * @param cart модель корзины
     */
    private fun onChangeCart(cart: Cart) {
        // The widget is initialized only when the view tree has a ViewModelStoreOwner; otherwise
        // this cart change is dropped until the next cart change.
        if (binding.root.findViewTreeViewModelStoreOwner() != null) {
            cartWidget.initCartWidget(
                CartWidgetParams(
                    cartId = cart.id,
                    totalPrice = cart.totalPrice,
                    currencySign = params.currencySign,
                    additionalInfoVisible = params.additionalInfoVisible,
                    onCartCountChangeClick = { dispatch(CartStore.Intent.OnCartCountChangeClick(it)) },
                    onCartItemClick = { dispatch(CartStore.Intent.OnCartItemClick(it.first, it.second)) },
                    onNumberOfCutleryChangeClick = { dispatch(CartStore.Intent.OnNumberOfCutleryChangeClick(it)) },
                    onRemoveAllClick = { dispatch(CartStore.Intent.OnCartClearClick) },
                    onDataLoad = { dispatch(CartStore.Intent.OnDataLoad) }
                )
            )
        }
    }

    /**
     * Управление видимостью нижнего отступа в зависимости от режима работы доставки.
     *
     * @param deliveryWorkMode режим работы доставки.
     */
    private fun setDeliveryWorkMode(deliveryWorkMode: DeliveryWorkMode) {
        with(binding.cartFloatingPanelDeliveryWarning) {
            // The warning text is formatted with the extra delivery minutes even when the mode is
            // not busy; the container stays hidden in that case.
            cartPanelDeliveryWarningDescription.text = root.context.getString(
                R.string.cart_panel_delivery_warning_title_description,
                deliveryWorkMode.extraDeliveryTimeInMinutes
            )
        }

        val isBusyDeliveryMode = deliveryWorkMode.isBusy
        binding.cartFloatingPanelDeliveryWarning.cartDeliveryWarningContainer.isVisible = isBusyDeliveryMode

        binding.cartButtonPanelShadowView.isVisible = isBusyDeliveryMode
        // In busy mode the floating panel gets an opaque theme background and a shadow; otherwise
        // the background is cleared to null.
        binding.cartFragmentProceedButtonFloatingPanel.background = if (isBusyDeliveryMode) {
            getColorDrawableFromAttr(
                context = binding.cartFloatingPanelDeliveryWarning.root.context,
                attr = com.google.android.material.R.attr.backgroundColor
            )
        } else {
            null
        }

        // Нижний отступ списка зависит от режима работы доставки.
        val horizontalPadding = if (isBusyDeliveryMode) {
            Offset.X3L.getDimenPx(binding.cartFloatingPanelDeliveryWarning.root.context)
        } else {
            0
        }
        // Despite its name, this value is used only as bottom padding; the left, top and right
        // padding are always reset to 0.
        cartWidget.setPadding(0, 0, 0, horizontalPadding)
    }

    /**
     * Управления видимостью прогресса нажатой кнопки "Оформить заказ".
     *
     * @param isVisible признак, что кнопка должна отображать прогресс
     */
    private fun setProceedButtonProgressVisible(isVisible: Boolean) {
        // copy keeps the onClick set in initView and changes only the button state.
        cartProceedButton.model = cartProceedButton.model.copy(
            state = if (isVisible) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        )
    }

    /**
     * Clears the cart only when the button id is YES and the tag equals the fixed constant; any
     * other button just closes the dialog.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Удаляем все позиции из корзины
        if (id == ConfirmationButtonId.YES.toString() && tag == "789654") {
            dispatch(CartStore.Intent.OnConfirmClearCart)
        }

        // The dialog is dismissed for every button, whether or not an intent was sent.
        sbisContainer.dismiss()
    }
}

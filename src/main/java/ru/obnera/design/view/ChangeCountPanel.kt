/*
 * A quantity stepper whose minus and plus buttons change an internal counter that starts at 1.
 * Each click first reports the new value to the listener set through
 * setOnQuantityInCartChangeListener, then redraws the number and the minus button's state. Minus
 * is disabled at 1 or below, so a click can't lower the count under 1.
 */
package ru.obnera.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import ru.obnera.design.databinding.SabyClientsDesignChangeCountPanelBinding
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Панель изменения количества.
 */
internal class ChangeCountPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SabyClientsDesignChangeCountPanelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val removeButton: SbisButton = binding.sabyClientsDesignChangeCountPanelRemove

    private val quantityText: TextView = binding.sabyClientsDesignChangeCountPanelQuantity

    private val addButton: SbisButton = binding.sabyClientsDesignChangeCountPanelAdd

    /**
     * A no-op by default, so clicks before a listener is set only update the display.
     */
    private var quantityListener: (quantity: Int) -> Unit = {}

    private var quantity = 1

    init {
        setCartQuantity(quantity)
        setOnRemoveFormCartListener {
            // Pre-decrement: the listener receives the new value, for example 2 after 3, before
            // the view is redrawn.
            quantityListener.invoke(--quantity)
            setCartQuantity(quantity)
        }
        setOnAddToCartListener {
            quantityListener.invoke(++quantity)
            setCartQuantity(quantity)
        }
    }

    private fun setCartQuantity(quantity: Int) {
        quantityText.text = quantity.formatFloor()
        // For example, quantity 2 enables minus and quantity 1 disables it.
        removeButton.model = removeButton.model.copy(
            state = if (quantity > 1) SbisButtonState.ENABLED else SbisButtonState.DISABLED
        )
    }

    private fun setOnAddToCartListener(listener: () -> Unit) {
        addButton.setOnClick(listener)
    }

    private fun setOnRemoveFormCartListener(listener: () -> Unit) {
        removeButton.setOnClick(listener)
    }

    private fun SbisButton.setOnClick(listener: () -> Unit) {
        // copy keeps the button's other model fields and replaces only the click handler.
        model = model.copy(onClick = { listener() })
    }

    /** Назначить обработчик события [listener] изменения количества. */
    fun setOnQuantityInCartChangeListener(listener: (quantity: Int) -> Unit) {
        this.quantityListener = listener
    }
}

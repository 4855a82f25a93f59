/*
 * Turns the round button into a Checkable toggle: a click flips the checked state before the base
 * click handling runs, and the shown icon follows that state. The icon property keeps the
 * unchecked icon locally, while applyIcon pushes the effective icon into the parent's icon, which
 * is what gets drawn.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/**
 * Круглая кнопка-переключатель: нажатие меняет [isChecked], включённая кнопка показывает [iconSelected].
 */
class SbisToggleRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : SbisRoundButton(context, attrs, defStyleAttr, defStyleRes), Checkable {

    private var uncheckedIcon: SbisButtonIcon? = null

    /** Иконка включённой кнопки; null - та же, что у выключенной. */
    var iconSelected: SbisButtonIcon? = null
        set(value) {
            field = value
            applyIcon()
        }

    private var checked = false

    override var icon: SbisButtonIcon?
        get() = uncheckedIcon
        set(value) {
            uncheckedIcon = value
            applyIcon()
        }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing, which avoids redundant icon updates and
        // drawable-state refreshes.
        if (this.checked == checked) return
        this.checked = checked
        isSelected = checked
        applyIcon()
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        // A disabled view returns false without toggling. Otherwise checked flips before the base
        // click handling, so listeners already see the new state.
        if (!isEnabled) return false
        toggle()
        return super.performClick()
    }

    private fun applyIcon() {
        // Falls back to the unchecked icon when iconSelected is null. Writing super.icon routes
        // the value to the round button's controller.
        super.icon = if (checked) iconSelected ?: uncheckedIcon else uncheckedIcon
    }
}

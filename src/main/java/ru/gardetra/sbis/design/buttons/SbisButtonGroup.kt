/*
 * Lays out child views in a horizontal, vertically centered row over one rounded background whose
 * colors are set from outside. Only AbstractSbisButton children count as buttons, so the last such
 * child is the main one even if other views follow it.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Группа кнопок в ряд на общем фоне; главная кнопка группы - последняя.
 */
class SbisButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One drawable serves the whole row, so updateBackgroundColors recolors it in place without
     * replacing the background.
     */
    private val groupBackground = GradientDrawable().apply {
        cornerRadius = BorderRadius.L.getDimen(context)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = groupBackground
    }

    /** Кнопки группы. */
    val buttons: List<AbstractSbisButton<*, *>>
        get() = children.filterIsInstance<AbstractSbisButton<*, *>>().toList()

    /** Главная ли кнопка [button] в группе. */
    fun isMainButton(button: View): Boolean = buttons.lastOrNull() === button

    /** Задать цвета общего фона группы. */
    fun updateBackgroundColors(colors: ColorStateList) {
        groupBackground.color = colors
    }
}

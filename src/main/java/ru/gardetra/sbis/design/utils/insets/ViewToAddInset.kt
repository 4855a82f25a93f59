package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * Вью [view] и стороны, по которым ей добавляется системный отступ: вид отступа и сторона.
 */
data class ViewToAddInset(
    val view: View,
    val types: List<Pair<IndentType, Position>>
)

/** Вид отступа. */
enum class IndentType {
    PADDING,
    MARGIN
}

/** Сторона отступа. */
enum class Position {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}

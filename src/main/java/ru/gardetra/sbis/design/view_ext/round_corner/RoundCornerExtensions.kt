package ru.gardetra.sbis.design.view_ext.round_corner

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Обрезать вью по прямоугольнику со скруглёнными углами радиуса [radius]. */
fun View.setRoundedOutlineProvider(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/**
 * Скруглить радиусом [cornerRadius] только отмеченные углы вью. Прямоугольник контура выходит за
 * края на радиус там, где углы не скруглены: точно для одного угла и для углов одной стороны.
 */
fun View.setRoundedOutlineProvider(
    cornerRadius: Int,
    topLeft: Boolean = false,
    topRight: Boolean = false,
    bottomRight: Boolean = false,
    bottomLeft: Boolean = false
) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val left = if (topLeft || bottomLeft) 0 else -cornerRadius
            val top = if (topLeft || topRight) 0 else -cornerRadius
            val right = if (topRight || bottomRight) view.width else view.width + cornerRadius
            val bottom = if (bottomLeft || bottomRight) view.height else view.height + cornerRadius
            outline.setRoundRect(left, top, right, bottom, cornerRadius.toFloat())
        }
    }
    clipToOutline = topLeft || topRight || bottomRight || bottomLeft
}

/**
 * Скруглить радиусом [radius] только верхние ([top]) и/или нижние ([bottom]) углы вью.
 */
fun View.setRoundedSideOutlineProvider(radius: Int, top: Boolean = false, bottom: Boolean = false) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Скругление одной стороны: прямоугольник выходит за противоположный край на радиус.
            val topEdge = if (top) 0 else -radius
            val bottomEdge = if (bottom) view.height else view.height + radius
            outline.setRoundRect(0, topEdge, view.width, bottomEdge, radius.toFloat())
        }
    }
    clipToOutline = top || bottom
}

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

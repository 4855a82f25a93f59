package ru.obnera.design.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Прокрутить [container] так, чтобы view в фокусе была видна (например, над открытой клавиатурой).
 * Прокрутка выполняется после ближайшей разметки, когда отступы контейнера уже применены.
 */
fun Activity.scrollToFocusView(container: View) {
    container.post {
        val focused = currentFocus ?: return@post
        focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height), false)
    }
}

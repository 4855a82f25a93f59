package ru.gardetra.sbis.address_chooser.impl.search_panel.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Держит [view] над клавиатурой: пока клавиатура открыта, вью сдвигается вверх на её высоту.
 */
internal fun manageViewWithKeyboard(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        v.translationY = -(keyboard - navigation).coerceAtLeast(0).toFloat()
        insets
    }
}

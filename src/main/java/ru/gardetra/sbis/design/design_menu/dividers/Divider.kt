package ru.gardetra.sbis.design.design_menu.dividers

import android.view.View
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Разделитель элементов меню: сам настраивает стандартную разметку из двух линий и текста.
 */
interface Divider : MenuItem {

    /** Настраивает линии [leftLine], [rightLine] и текст [textView] разделителя. */
    fun configureDefaultLayoutDivider(leftLine: View, textView: SbisTextView, rightLine: View)
}

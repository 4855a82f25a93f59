package ru.gardetra.sbis.catalog_common.view

import android.view.View

/**
 * Содержимое шторки, отдающее свою прокручиваемую view, чтобы шторка согласовывала с ней жест.
 */
interface ProvideScrollViewForMovablePanel {

    /** Прокручиваемая view содержимого. */
    fun getScrollView(): View
}

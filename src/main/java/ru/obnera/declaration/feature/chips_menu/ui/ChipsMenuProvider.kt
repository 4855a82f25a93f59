package ru.obnera.declaration.feature.chips_menu.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи меню-чипсов, встраиваемых в другой экран.
 */
interface ChipsMenuProvider : Feature {

    /** Меню-чипсы по параметрам [params]. */
    fun getChipsMenuProvider(params: ChipsMenuViewParams): ChipsMenuViewProvider
}

package ru.obnera.declaration.feature.chips_menu.ui

import android.content.Context
import android.view.View

/**
 * Меню-чипсы, встроенные в список другого экрана.
 */
interface ChipsMenuViewProvider {

    /** Нажатия в меню. */
    val clicksWrapper: ChipsMenuClicksWrapper

    /** Холдеры элементов меню. */
    val chipsMenuHolderHelperProvider: ChipsMenuHolderProvider

    /** Подборка каталога; [onLoaded] вызывается, когда она загружена. */
    fun getCatalogCollectionLayout(context: Context, onLoaded: () -> Unit): View
}

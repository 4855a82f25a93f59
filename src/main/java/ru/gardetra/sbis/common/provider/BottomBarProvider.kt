package ru.gardetra.sbis.common.provider

import android.view.View

/**
 * Экран с нижней панелью навигации и её кнопкой действия.
 */
interface BottomBarProvider {

    /** Задать обработчик нажатия кнопки действия; null - кнопка скрыта. */
    fun setNavigationFabClickListener(listener: View.OnClickListener?)
}

package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState

/**
 * Interface for views that use mvi store [TopNavigationStore] to handle logic and building views
 *
 */
internal interface BackgroundOwnerView {
    /**
     * Функция для обновления цвета фона навбара
     *
     * @param backgroundColor цвет для установки
     */
    fun updateBackgroundColor(@ColorInt backgroundColor: Int)

    /**
     * Функция для установки UI для темизации фона
     *
     * @param state модель отображения для темизации фона
     */
    fun updateZenTheme(state: ZenThemeState)

    /**
     * Функция для добавления графичческого фона на View
     *
     * @param view графическое представление фона
     */
    fun addGraphicBackgroundView(view: View)

    /**
     * Функция для выполнения отложенного действия до создания скоупа
     *
     * @param action отложенное действие
     */
    fun launchOnScopeCreated(action: CoroutineScope.() -> Unit)

    /**
     * Текущий [CoroutineScope]
     *
     */
    val coroutineScope: CoroutineScope?

    /**
     * Цвет заднего фона
     *
     */
    val defaultBackgroundColor: Int

    /**
     * Контекст View
     *
     */
    val viewContext: Context

    /**
     * Максимальный размер стороны графического фона в пикселях
     *
     */
    val graphicBackgroundMaxSideInPx: Int
}

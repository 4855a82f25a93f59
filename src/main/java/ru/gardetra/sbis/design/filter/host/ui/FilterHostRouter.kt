package ru.gardetra.sbis.design.filter.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/** Интерфейс, описывающий навигацию Компоновщика */
internal interface FilterHostRouter : Router<Fragment> {

    /** Перейти в стартовый экран */
    fun openInitScreen()

    /** Кнопка "назад" */
    fun closeScreen()

    /** Кнопка "закрыть" */
    fun closePanel()

}

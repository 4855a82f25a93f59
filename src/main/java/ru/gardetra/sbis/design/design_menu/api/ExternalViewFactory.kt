package ru.gardetra.sbis.design.design_menu.api

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фабрика произвольной кастомной view для меню
 */
interface ExternalViewFactory : Parcelable {

    /**
     * Создает кастомную view для меню, опционально может взаимодействовать с элементами заданной разметки
     *
     * @param context - контекст
     * @param container - контейнер, содержащий элементы
     * @param mainContentContainer - главный контейнер окна, в нем размещаются объекты меню
     */
    fun createView(context: Context, container: SbisContainerImpl, mainContentContainer: ViewGroup): View
}

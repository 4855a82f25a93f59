package ru.gardetra.sbis.design.container

import android.view.View
import android.view.ViewGroup

/**
 * @see Content
 * Реализация контейнера, отображающего произвольный View
 */
interface ViewContent : Content {

    /**
     * Получить произвольный View, который будет отображаться в теле контейнера.
     */
    fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View

    /**
     * Будет вызван после создания экрана(view).
     */
    fun onViewCreated(containerFragment: SbisContainerImpl) {}
}

package ru.gardetra.showcase.appcommon.ui.hostviewmodel

import androidx.lifecycle.ViewModel

/**
 * Общая модель экранов карты на уровне активности: данные карты, которые экраны передают друг другу.
 */
class MapHostViewModel : ViewModel() {

    /** Сбросить данные карты (при выходе из оформления заказа). */
    fun wipeData() = Unit
}

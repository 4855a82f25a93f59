package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер с заголовком в шапке.
 */
interface HasToolbarTitle {

    /** Сменить заголовок шапки. */
    fun changeToolbarTitle(title: String?)
}

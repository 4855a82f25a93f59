package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * A fun interface, so callers can pass a lambda for onRemove.
 */
fun interface SbisFilterFiltersRemoveCallback {

    /**
     * Вызывается на нажатие пользователем на кнопку сброса всех фильров.
     */
    fun onRemove()
}

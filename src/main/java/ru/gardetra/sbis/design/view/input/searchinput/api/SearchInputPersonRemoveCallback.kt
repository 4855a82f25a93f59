package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Callback вызываемый при нажатии на крестик
 */
fun interface SearchInputPersonRemoveCallback {

    /**
     * Вызывается при нажатии на крестик
     */
    fun onRemove()
}

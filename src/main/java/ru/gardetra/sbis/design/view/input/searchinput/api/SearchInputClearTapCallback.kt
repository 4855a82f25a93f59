package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Callback вызываемый при клике на крестик
 */
fun interface SearchInputClearTapCallback {

    /**
     * Вызывается при нажатии крестика
     */
    fun onClear()
}

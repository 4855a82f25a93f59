package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Callback вызываемый при нажатии на фильтр по сотруднику
 */
fun interface SearchInputPersonTapCallback {

    /**
     * Вызывается при нажатии на фильтр по сотруднику
     */
    fun onTap()
}

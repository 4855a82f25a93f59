package ru.gardetra.sbis.design.view.input.searchinput.api

import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView

/**
 * Callback вызываемый при нажатии на фильтр
 */
fun interface SearchInputFiltersTapCallback {

    /**
     * Вызывается при нажатии на фильтр. Если в фильтре несколько меток, то фильтр пердаеся целиком
     */
    fun onTap(filterView: SbisFilterView)
}

package ru.gardetra.sbis.sale_point_list.presentation.view

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.obnera.models.model.Company

/**
 * Обертка shared flow для кликов по точкам продаж.
 */
class ClicksWrapper {
    /** Клик по точке продаж. */
    val itemClicks = MutableSharedFlow<Company>()
}

package ru.gardetra.sbis.sale_point_selection.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана выбора точки продаж.
 */
internal interface SalePointSelectionRouter : Router<Fragment> {

    /** Показать список точек продаж в панели над картой. */
    fun showSalePointList()

    /** Закрыть экран выбора точки продаж. */
    fun close()
}

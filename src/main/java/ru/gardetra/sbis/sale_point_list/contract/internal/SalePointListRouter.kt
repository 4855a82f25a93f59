package ru.gardetra.sbis.sale_point_list.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер списка точек продаж.
 */
interface SalePointListRouter : Router<Fragment> {

    /** Вернуть результат выбора точки продаж и закрыть панель выбора. */
    fun setFragmentResult()
}

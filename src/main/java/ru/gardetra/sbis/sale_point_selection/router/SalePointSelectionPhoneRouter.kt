package ru.gardetra.sbis.sale_point_selection.router

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sale_point_selection.R
import ru.gardetra.sbis.sale_point_selection.SalePointSelectionPlugin
import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter

/**
 * Роутер выбора точки продаж: список точек встаёт в свой контейнер экрана, закрытие снимает экран
 * со стека менеджера, в который его добавили.
 */
internal class SalePointSelectionPhoneRouter(
    private val params: SalePointSelectionParams,
) : FragmentRouter(), SalePointSelectionRouter {

    override fun showSalePointList() {
        execute {
            addChildFragmentIfNeed(
                SalePointSelectionPlugin.salePointListFragmentProvider.get().getSalePointListFragment(params),
                R.id.sale_point_selection_list_container_id
            )
        }
    }

    override fun close() {
        execute { parentFragmentManager.popBackStack() }
    }
}

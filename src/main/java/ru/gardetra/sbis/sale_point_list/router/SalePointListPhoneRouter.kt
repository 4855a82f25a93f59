/*
 * Finishes sale point selection from the list. It sets an empty result on the activity's fragment
 * manager under the key from the params, then pops the back stack down through the entry named
 * SALE_POINT_PANEL_TAG.
 */
package ru.gardetra.sbis.sale_point_list.router

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter

/**
 * Роутер списка точек продаж: результат уходит в менеджер фрагментов активности по ключу
 * [SalePointSelectionParams.orderFLowForceCloseResultKey], панель выбора (тег SALE_POINT_PANEL_TAG) закрывается.
 */
internal class SalePointListPhoneRouter(
    private val androidComponent: AndroidComponent,
    private val params: SalePointSelectionParams,
) : FragmentRouter(), SalePointListRouter {

    override fun setFragmentResult() {
        execute {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.setFragmentResult(params.orderFLowForceCloseResultKey, Bundle())
            // An inclusive pop removes that entry and every entry above it; if no entry has that
            // name, nothing is popped.
            fragmentManager.popBackStack(SALE_POINT_PANEL_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private companion object {
        const val SALE_POINT_PANEL_TAG = "SALE_POINT_PANEL_TAG"
    }
}

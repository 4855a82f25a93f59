/*
 * Provides the purchase list feature: each request returns a new PurchaseListFragment created by
 * newInstance with the given params.
 */
package ru.gardetra.brands.purchase.contract

import androidx.fragment.app.Fragment
import ru.gardetra.brands.declaration.purchase_list.PurchaseListFragmentProvider
import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.brands.purchase.presentation.view.PurchaseListFragment

/**
 * Создаёт экран списка покупок.
 */
internal class PurchaseListFeature : PurchaseListFragmentProvider {

    override fun getPurchaseListFragment(params: PurchaseListParams): Fragment = PurchaseListFragment.newInstance(params)
}

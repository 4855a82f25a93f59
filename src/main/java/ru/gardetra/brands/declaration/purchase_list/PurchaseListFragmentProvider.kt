/*
 * Feature contract that builds the purchase list screen from PurchaseListParams.
 */
package ru.gardetra.brands.declaration.purchase_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Создаёт экран покупок.
 */
interface PurchaseListFragmentProvider : Feature {
    fun getPurchaseListFragment(params: PurchaseListParams): Fragment
}

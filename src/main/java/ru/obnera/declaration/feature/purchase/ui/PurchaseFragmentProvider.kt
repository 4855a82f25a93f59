package ru.obnera.declaration.feature.purchase.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана покупок.
 */
interface PurchaseFragmentProvider : Feature {

    /**
     * Фрагмент экрана покупок.
     */
    fun getPurchaseFragment(): Fragment
}

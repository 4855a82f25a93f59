package ru.obnera.declaration.feature.purchasestats.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи статистики покупок.
 */
interface PurchaseStatsFragmentProvider : Feature {

    /**
     * Фрагмент статистики покупок, или null, если показать её нельзя.
     */
    fun getPurchaseStatsFragment(): Fragment?
}

/*
 * Exposes the purchase screen to other modules through PurchaseFragmentProvider by handing out a
 * PurchaseFragment.
 */
package ru.gardetra.sbis.showcase.purchase.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.showcase.purchase.presentation.view.PurchaseFragment
import ru.obnera.declaration.feature.purchase.ui.PurchaseFragmentProvider

/**
 * Реализация фичи экрана покупок.
 */
internal class PurchaseFeature : PurchaseFragmentProvider {

    /**
     * Builds a new fragment on every call; nothing is cached.
     */
    override fun getPurchaseFragment(): Fragment = PurchaseFragment.newInstance()
}

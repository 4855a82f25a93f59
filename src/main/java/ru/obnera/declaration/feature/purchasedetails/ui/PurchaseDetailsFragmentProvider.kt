package ru.obnera.declaration.feature.purchasedetails.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Декларация фичи экрана деталей покупки.
 */
interface PurchaseDetailsFragmentProvider : Feature {

    /**
     * Фрагмент деталей покупки, найденной по [paramBy].
     *
     * @param titleAction действие по нажатию на заголовок
     */
    fun getPurchaseDetailsFragment(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction = PurchaseDetailsTitleAction.BACK
    ): Fragment

    /**
     * Фрагмент создания отзыва о покупке, найденной по [paramBy].
     */
    fun getReviewCreatorFragment(paramBy: PurchaseDetailsParamBy): Fragment
}

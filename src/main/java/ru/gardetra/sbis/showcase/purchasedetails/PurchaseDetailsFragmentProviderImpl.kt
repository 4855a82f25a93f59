/*
 * Stateless singleton for the purchase details feature. Both entry points create
 * PurchaseDetailsFragment through newInstance and differ only in the title action and the review
 * creator mode. The extension property returns this same object from any PurchaseDetailsComponent.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponent
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Фича экрана деталей покупки: фрагменты строятся на компоненте [PurchaseDetailsPlugin].
 */
internal object PurchaseDetailsFragmentProviderImpl : PurchaseDetailsFragmentProvider {

    /**
     * Plain details screen: the caller's title action is kept and the review creator mode is NONE.
     * getReviewCreatorFragment instead forces BACK and CREATE_REVIEW.
     */
    override fun getPurchaseDetailsFragment(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction
    ): Fragment = PurchaseDetailsFragment.newInstance(paramBy, titleAction, ReviewCreatorMode.NONE)

    /** Экран покупки, сразу открывающий создание отзыва. */
    override fun getReviewCreatorFragment(paramBy: PurchaseDetailsParamBy): Fragment =
        PurchaseDetailsFragment.newInstance(paramBy, PurchaseDetailsTitleAction.BACK, ReviewCreatorMode.CREATE_REVIEW)
}

/** Фича экрана деталей покупки этого компонента. */
internal val PurchaseDetailsComponent.purchaseDetailsFragmentProvider: PurchaseDetailsFragmentProvider
    get() = PurchaseDetailsFragmentProviderImpl

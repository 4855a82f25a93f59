package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract

/**
 * Declares no members of its own, so all presenter behaviour comes from AbstractCardPresenter.
 */
internal class PurchaseDetailsPresenter : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    companion object
}

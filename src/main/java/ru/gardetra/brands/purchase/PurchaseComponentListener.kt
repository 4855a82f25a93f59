/*
 * Fulfils the purchase list's external dependency contract by forwarding each request to the
 * matching feature provider held by PurchaseListPlugin. Each method looks up its provider with
 * get() when it is called, not at construction. The fragment or content creator it receives is
 * returned as is. Purchase details and the review form use the same provider, and certificates and
 * order flow each use their own.
 */
package ru.gardetra.brands.purchase

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Зависимости списка покупок из фич, которые требует [PurchaseListPlugin].
 */
internal class PurchaseComponentListener : PurchaseListDependency {

    override fun getPurchaseDetailsFragment(paramBy: PurchaseDetailsParamBy, titleAction: PurchaseDetailsTitleAction): Fragment =
        PurchaseListPlugin.purchaseDetailsFragmentProvider.get().getPurchaseDetailsFragment(paramBy, titleAction)

    override fun getReviewCreatorFragment(paramBy: PurchaseDetailsParamBy): Fragment =
        PurchaseListPlugin.purchaseDetailsFragmentProvider.get().getReviewCreatorFragment(paramBy)

    /**
     * Both UUIDs are passed on in the same order they were received.
     */
    override fun getCertificateDetailsCreator(certificateUuid: UUID, paymentTemplateUuid: UUID): ContentCreatorParcelable =
        PurchaseListPlugin.certificateDetailsFragmentProvider.get().getCertificateDetailsCreator(certificateUuid, paymentTemplateUuid)

    override fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment =
        PurchaseListPlugin.orderFlowHostFragmentProvider.get().getOrderFlowHostFragment(params)
}

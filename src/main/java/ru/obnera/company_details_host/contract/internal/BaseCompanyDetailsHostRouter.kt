/*
 * Defines the navigation contract for the company details host, on top of the order flow router.
 * Most methods open a single destination from a params object, a URL or an id. `back` and
 * `setCartProgressVisibleResult` instead go back or report cart progress visibility.
 */
package ru.obnera.company_details_host.contract.internal

import java.util.UUID

import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsListParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.models.model.certificate.Certificate
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

interface BaseCompanyDetailsHostRouter : OrderFlowContract.Router {

    fun back()

    /**
     * Reports whether the cart progress is visible as a result, rather than opening a screen.
     */
    fun setCartProgressVisibleResult(visible: Boolean)
    fun toCart(params: CartParams)

    fun toDiscountCard(params: DiscountCardDetailsListParams)

    fun toOrderMessageFragment(params: OrderMessageParams)

    fun toReferralDetails(params: ReferralDetailsParams)

    fun toReferralInfo(params: ReferralCardDetailsParams)

    fun toQueueList(params: QueueListParams)

    /**
     * Takes the raw tour URL together with a title for the screen that opens.
     */
    fun toVirtualTour(url: String, title: String)

    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)

    fun toReviews(params: ReviewListParams)

    fun toDocumentLink(url: String)

    /**
     * Receives the already loaded certificate list, not an id to fetch.
     */
    fun toUserCertificatesInfo(list: List<Certificate>)

    fun toCertificateDetails(certificateUuid: UUID)

    fun toChainFullInfo(url: String)
}

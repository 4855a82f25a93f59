/*
 * Declares the navigation targets the main screen can open. These are purchase and review screens,
 * receipt scanning, catalog items, certificates, news, chats, Presto table orders, web views, the
 * authorization panel and debug settings, plus back navigation. requestToUpdateReviewList has an
 * empty default body, so implementers need not override it.
 */
package ru.obnera.application.presentation.intent

import java.util.UUID

import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams

interface SabyClientsMainRouter {

    fun backInclusiveImmediate()

    /**
     * clientId defaults to null, so callers may request the panel without passing one.
     */
    fun requestAuthorizationPanel(clientId: Int? = null)

    fun showDebugSettingsFragment(sppUuid: UUID, companyName: String)

    fun toCatalogItemDetails(param: CatalogDetailsBy)

    /**
     * Needs both the certificate UUID and the owner's UUID; neither is optional.
     */
    fun toCertificateDetails(certificateUuid: UUID, ownerUuid: UUID)

    fun toChatFromPush(crmChatParams: CRMConsultationParams)

    fun toChatFromPurchase(sabyGetOpenChatsParams: SabyGetOpenChatsParams)

    fun toNewsDetails(newsUuid: String)

    fun toPurchase(paramBy: PurchaseDetailsParamBy)

    /**
     * Both the animation flag and the manual input strategy must be given, since neither has a
     * default.
     */
    fun toReceiptScan(withEnterAnim: Boolean, strategy: ManualInputStrategy)

    /**
     * Открывает WebView по полной ссылке
     */
    fun showWebView(fullUrl: String)

    /**
     * Переходим к заказу за столиком Presto
     */
    fun toPrestoTableOrder(params: PrestoTableOrderParams)

    /**
     * Переходим к деталям отзыва
     */
    fun toReviewDetails(reviewUuid: UUID, reviewIdo: String)

    /**
     * Переходим к созданию отзыва
     */
    fun toReviewCreator(paramBy: PurchaseDetailsParamBy)

    /**
     * Запрашивает обновление списка отзывов
     */
    fun requestToUpdateReviewList() {}
}

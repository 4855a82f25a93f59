/*
 * Lists the navigation actions the order-flow presenter can request, extending the delivery router
 * and the payment settings router. It covers switching inner screens by ScreenType and opening the
 * time picker, cart, order message, item details and finish screen. It also covers closing the
 * flow or returning to the host.
 */
package ru.gardetra.sbis.showcase.orderflow.contract.internal.common

import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery.DeliveryOrderFlowRouter
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType

internal interface OrderFlowRouter : DeliveryOrderFlowRouter, PaymentSettingsRouter {
    fun detachScreenByType(type: ScreenType)
    /**
     * extraData has a default but the parameters after it do not. A caller that skips extraData
     * must therefore pass nomenclatureIds and nomenclatureTimeLength by name.
     * nomenclatureTimeLength may be null.
     */
    fun showScreenByType(
        type: ScreenType,
        animType: ChangeScreenAnimationType,
        extraData: RouterExtraData = RouterExtraData(),
        nomenclatureIds: List<Long>,
        nomenclatureTimeLength: Int?
    )
    /**
     * Takes a whole OrderFlowParams object rather than individual fields.
     */
    fun updateOrderFlowParams(params: OrderFlowParams)
    fun toTimePicker(params: MultiPickerListParams)
    fun toCart(params: CartParams)
    fun toOrderMessageFragment(params: OrderMessageParams)
    fun closeOrderFlow()
    fun backToHost()
    fun requestAuthorizationPanel()
    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)
    fun toFinishScreen(paramBy: PurchaseDetailsParamBy)
    fun toBindPhoneNumber()
    /**
     * Takes a no-argument callback; the router decides when to invoke it.
     */
    fun setOnLoyaltyPaymentFragmentAttached(listener: () -> Unit)
    fun showCourseUsersPanel(params: CourseUsersPanelParams)
}

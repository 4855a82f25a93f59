/*
 * Internal contract for presenter actions shared by order flow screens: switching the current
 * screen, refreshing cart and subtitle data, closing the flow and showing a minimum-sum error.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType

internal interface OrderFlowCommonPresenter {
    var currentScreenType: ScreenType
    fun updateCartInfo()
    fun updateSubtitleList()
    /**
     * Callers may omit actionOnDone, since it defaults to an empty lambda.
     */
    fun showCurrentScreen(
        screenType: ScreenType,
        animType: ChangeScreenAnimationType,
        actionOnDone: () -> Unit = {}
    )
    /**
     * -1 is the default when the caller passes no message resource id.
     */
    fun closeOrderFlow(userMsgStringResId: Int = -1)
    fun showDeliveryMinSumError(address: DeliveryAddress, priceAmountDiff: String, minimumDeliveryPrice: String)
}

/*
 * Router action that either detaches the previous screen or shows screenType with extra data
 * gathered from the presenter. After showing a screen it clears the presenter's
 * requestUpdateCatalog and checkCartResult, so it both reads and resets shared presenter state.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.RouterExtraData
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType

/**
 * Действие показа следующего экрана (или детача текущего).
 *
 * @property isPaymentSettings              Флаг, детатч или следующий экран.
 * @property previousScreenType             Предыдущий экран.
 * @property presenter                      Сам Presenter.
 * @property screenType                     Новый экран.
 * @property animType                       Анимация.
 */
internal class ShowCurrentScreenAction(
        private val isPaymentSettings: Boolean,
        private val previousScreenType: ScreenType,
        private val presenter: OrderFlowPresenter,
        private val screenType: ScreenType,
        private val animType: ChangeScreenAnimationType
) : (OrderFlowRouter) -> Unit {

    override fun invoke(router: OrderFlowRouter) {
        // When true, only previousScreenType is detached, and presenter state stays as it was.
        if (isPaymentSettings) {
            router.detachScreenByType(previousScreenType)
        } else {
            val preorder = presenter.hostViewModel.customData?.preorder
            // Cart items without an id are skipped.
            val itemIds = presenter.cart.items.mapNotNull(CartItem::id)
            // приоритет цен: checkCartResult > hostViewModel > предзаказ > пустой список
            val actualPrices = presenter.checkCartResult?.actualPrices
                    ?: presenter.hostViewModel.priceIdList
                    ?: preorder?.priceIds
                    ?: ArrayList()
            val orderFrom = preorder?.orderFrom
            // id очереди -1 считается неустановленным
            val currentQueueId = presenter.hostViewModel.queue?.id?.takeUnless { it == -1 }
                    ?: presenter.updatedInitParams.queueId
            // A queue id of 5 is kept, while a missing queue or an id of -1 falls back to
            // updatedInitParams.queueId.
            val data = RouterExtraData(itemIds.asArrayList(), actualPrices.asArrayList(), orderFrom, currentQueueId, presenter.hostViewModel.courseDetails)
            // Cart ids are collected again here and passed alongside data, together with the
            // cart's nomenclature time length.
            router.showScreenByType(screenType, animType, data, presenter.cart.items.mapNotNull(CartItem::id).asArrayList(), presenter.hostViewModel.cart.nomenclatureTimeLength)

            // после показа следующего экрана сбросим значения
            presenter.requestUpdateCatalog = false
            // These are cleared only after the screen is shown, so the next show uses
            // hostViewModel or preorder prices unless a new check result arrives.
            presenter.checkCartResult = null
        }
    }

}

package ru.gardetra.showcase.beautymasterdetails.contract.internal.host

import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.showcase.beautymasterdetails.domain.model.TabType
import ru.gardetra.showcase.beautymasterdetails.presentation.adapter.FragmentsData

/**
 * Переходы с карточки мастера.
 */
internal interface BeautyMasterDetailsHostRouter {

    /** Закрыть карточку. */
    fun back()

    /** Показать панель быстрого входа для клиента [clientId]. */
    fun requestAuthorizationPanel(clientId: Int)

    /** Показать вкладку [tabType] с данными [params] и анимацией [animType]. */
    fun showScreenByType(params: FragmentsData, tabType: TabType, animType: ChangeScreenAnimationType)

    /** Открыть корзину. */
    fun toCart(params: CartParams)

    /** Открыть оформление записи. */
    fun toOrderFlow(params: OrderFlowParams)
}

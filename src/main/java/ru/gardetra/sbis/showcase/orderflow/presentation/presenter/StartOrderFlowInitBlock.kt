package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

/**
 * Колбек для загрузки данных и инициализация флоу.
 */
internal class StartOrderFlowInitBlock(
        private val presenter: OrderFlowPresenter,
        private val skipInitFlow: Boolean
) : () -> Unit {

    override fun invoke() {
        // для доставки дополнительные данные не загружаются
        if(!presenter.isDeliveryFlow) {
            presenter.loadAdditionalData(LoadOrderHintsCallback(presenter))
        }

        // Both the beauty-salon and course flows skip additional fields.
        if(!presenter.isBeautySalonFlow && !presenter.isCourseOrderFlow) {
            presenter.loadAdditionalFields()
        }

        // skipInitFlow skips only initialization; the finish subscription below is made in every
        // case.
        if (!skipInitFlow) {
            presenter.initOrderFlow()
        }

        // подписываемся на завершение флоу заказа
        presenter.subscribeOrderFlowFinished()
    }

}

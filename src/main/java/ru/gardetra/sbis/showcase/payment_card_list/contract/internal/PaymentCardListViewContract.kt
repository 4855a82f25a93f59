package ru.gardetra.sbis.showcase.payment_card_list.contract.internal

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import java.util.UUID

/**
 * Тут описаны контракты для экрана Список платежных карт.
 */
internal interface PaymentCardListViewContract {

    /**
     * Navigation goes through PaymentCardListRouter via RouterProxyPresenter.
     */
    interface Presenter : BasePresenter<View>, RouterProxyPresenter<PaymentCardListRouter> {

        /**
         * Контент заглушки.
         */
        fun getStubContent(): StubViewContent

        /**
         * Обработчик нажатия кнопки "Назад".
         */
        fun onBackButtonClick()

        /**
         * Метод для инициации обновления списка карт.
         */
        fun onRefresh()

        /**
         * Метод для обработки нажатия на кнопку удаления карты.
         */
        fun onDeleteCardClick(cardUuid: UUID,position: Int, isFastPaymentType: Boolean)

        /**
         * Метод для подтреждения удаления карты.
         */
        fun onConfirmDeleteItem()

        /**
         * Обработчик нажатия кнопки добавления новой карты.
         */
        fun onAddPaymentCardClick()
    }

    interface View {

        /**
         * Показать сообщение об ошибке загрузки списка карт.
         */
        fun showFailedMessage(message: String)

        /**
         * Показать диалог подтверждения удаления карты.
         */
        fun showDeleteCardConfirmationDialog(isFastPaymentType: Boolean)
    }


}

package ru.gardetra.showcase.tablebooking.contract.internal

import java.math.BigDecimal

import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowNavigationButtonClickListener
import ru.gardetra.showcase.tablebooking.presentation.view.TableBookingSavedInstateStateParams

/**
 * Экран выбора столика: контракты взаимодействия presenter-view.
 */
interface TableBookingViewContract {

    /**
     * Методы View, вызываемые презентером.
     */
    interface View : OrderFlowNavigationButtonClickListener {

        /**
         * Выбранный на текущий момент зал.
         *
         * @return выбранный зал или null, если зал не выбран.
         */
        var selectedHall: Hall?

        /**
         * Показать или скрыть заглушку схемы зала.
         * @param visible видимость заглушки.
         */
        fun showHallSchemeStub(visible: Boolean = true)

        /**
         * Обновляет список всех залов для выбора.
         * @param halls список всех залов.
         */
        fun updateHallList(halls: List<Hall>)

        /**
         * Показать ошибку о проблеме с интернет подключением.
         */
        fun showNetworkErrorMessage()

        /**
         * Перейти на следующий экран в Order Flow.
         */
        fun showNextScreen()

        /**
         * Установить признак выбора столика.
         * @param tableCloudId идентификатор столика.
         * @param isSelected флаг выбора.
         * @param position позиция столика.
         */
        fun setTableSelected(tableCloudId: Int, isSelected: Boolean, position: Int)

        /**
         * Отобразить пришедший список залов брони столика.
         * @param halls список залов.
         * @param autoSelectedTableCloudId идентификатор столика, который необходимо автоматически выбрать.
         * @param hallIndex индекс зала.
         */
        fun showHalls(halls: ArrayList<Hall>, autoSelectedTableCloudId: Int? = null, hallIndex: Int = -1)

        /**
         * Показать зал.
         * @param hall зал для отображения.
         * @param singleHall является ли зал единственным.
         */
        fun showHall(hall: Hall, singleHall: Boolean)

        /**
         * Показать ошибку загрузки.
         * @param message сообщение об ошибке.
         */
        fun showLoadingError(message: String)

        /**
         * Установить размер депозита заказа.
         * @param deposit размер депозита заказа.
         */
        fun setDeposit(deposit: BigDecimal)

    }

    /**
     * Методы Presenter, открытые для View.
     */
    interface Presenter : BasePresenter<View>,
            RouterProxyPresenter<TableBookingRouterContract>,
            FragmentResultDelegateContract.Presenter {

        /**
         * Параметры текущего состояния экрана для сохранения.
         */
        val savedStateParams: TableBookingSavedInstateStateParams

        /**
         * Заполненная заглушка по выбору столика брони.
         */
        val stubContent: StubViewContent

        /**
         * Нажатие на выбранный столик.
         * @param hall зал, откуда был взят выбранный столик.
         * @param item выбранный столик.
         * @param position позиция столика.
         */
        fun onTableClick(hall: Hall, item: HallSchemeItem, position: Int)

        /**
         * Восстановить сохраненные значения после пересоздания основной страницы.
         * @param params параметры текущего состояния страницы выбора столика.
         */
        fun restoreSavedInstanceState(params: TableBookingSavedInstateStateParams)

        /**
         * Выбранный элемент зала.
         */
        var chosenHallItem: SabyClientsHallItem?

        /**
         * Пользователь нажал кнопку "Далее".
         */
        fun onProceedClick()

        /**
         * Пользователь выбрал новый зал.
         */
        fun onHallSelected(hallPosition: Int)

    }

}

package ru.gardetra.sbis.showcase.purchase.contract.internal

import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * Контракт MVP покупок.
 */
interface PurchaseViewContract {

    /**
     * The list is typed as BaseItem<Any>, so one searchable list can hold items of different model
     * types. The toolbar has four separate visibility setters (content, arrow, period, and period
     * with arrow), so callers pick exactly which parts to show instead of toggling the whole
     * toolbar.
     */
    interface View : SearchableView<BaseItem<Any>> {

        /**
         * Обновить текст даты в тулбаре.
         *
         * @param period [String] дата.
         */
        fun updateToolbarTimeTablePeriod(period: String)

        /**
         * Очистить текст даты в тулбаре.
         */
        fun clearToolbarTimeTablePeriod()

        /**
         * Показать информер
         *
         * @param data конфигурация информера
         */
        fun showInformer(data: InformerData)

        /**
         * Установить видимость компонентов тулбара.
         *
         * @param isVisible видимость.
         */
        fun setToolbarContentVisible(isVisible: Boolean)

        /**
         * Установить видимость иконки изменения периода тулбара.
         *
         * @param isVisible видимость.
         */
        fun setToolbarArrowVisible(isVisible: Boolean)

        /**
         * Установить видимоть иконки и лейбла периода тулбара.
         *
         * @param isVisible видимость.
         */
        fun setToolbarPeriodAndArrowVisible(isVisible: Boolean)

        /**
         * Установить видимость периода тулбара
         *
         * @param isVisible видимость.
         */
        fun setToolbarPeriodVisible(isVisible: Boolean)

        /**
         * Установить ВИДИМОСТЬ группы скрытия фильтра.
         *
         * @param isVisible видимость группы.
         */
        fun setArrowHeadersToStatsVisible(isVisible: Boolean)

        /**
         * Скрыть все свайповые панели.
         */
        fun hideAllSwipedPanels()

        /**
         * Установить видимость видимость контейнера для перехода на экран статистики.
         *
         * @param isVisible видимость контейнера.
         */
        fun setToStatsContainerVisible(isVisible: Boolean)

        /**
         * Установить год в тулбаре для даты.
         *
         * @param year год.
         */
        fun setPeriodYearTextInToolbar(year: Int)

        /**
         * Прокрутить список до указанной позиции.
         *
         * @param position позиция.
         */
        fun scrollTo(position: Int)

        /**
         * Перейти на следующий экран приложения.
         */
        fun onNextScreen()

        /**
         * Проверить видны ли виджеты поиска.
         *
         * @return true если да, иначе false.
         */
        fun isSearchPanelVisible(): Boolean

        /**
         * Убрать виджеты поиска.
         */
        fun hideSearchPanel()

        /**
         * Показать виджеты поиска
         */
        fun showSearchPanel()

        /**
         * Показать ошибку удаления покупки.
         */
        fun showOnRemovePurchaseErrorAlert()
    }

    /**
     * The presenter reaches navigation only through RouterProxy<PurchaseRouter>, never a router
     * held directly. It also takes course clicks and fragment results through the two delegate
     * contracts. getStubContent builds the empty-state stub from the two string resource ids the
     * caller passes, so the same method can serve different empty or error cases.
     */
    interface Presenter : SearchablePresenter<View>, RouterProxyPresenter<PurchaseRouter>, CourseClicksDelegateContract.Presenter, FragmentResultDelegateContract.Presenter {
        /**
         * Вызвать при нажатии на клик по кнопке открытия/закрытия даты для статистики.
         */
        fun onStatsClick()

        /**
         * Вызвать при нажатии на клик по клик по выбору даты.
         */
        fun onDatePickerClick()

        /**
         * Вызвать при нажатии на клик по тулбару для очистки периода.
         */
        fun onClearPeriodClick()

        /**
         * Вызвать при нажатии на клик по кнопке для начала поиска.
         */
        fun onSearchClick()

        /**
         * Вызвать при нажатии на клик по кнопке меню для перехода к камере.
         */
        fun toCameraSettings()

        /**
         * Получить признак того, что загрузка данных покупок находится в работе.
         *
         * @return [Boolean] признак того, что загрузка включена (true), если нет (false).
         */
        fun isPurchaseLoadingInProgress(): Boolean

        /**
         * Вызвать при нажатии на кнопку добавления электронного чека.
         */
        fun onAddReceiptClick()

        /**
         * Поучить в презентере описание данных, когда категории и покупки пустые.
         *
         * @param errorMessageRes [Int] - строковый ресурс сообщения.
         * @param errorDetailsRes [Int] - ресурс подробностей.
         * @return [StubViewContent] - содержимое заглушки
         */
        fun getStubContent(errorMessageRes: Int, errorDetailsRes: Int): StubViewContent
    }
}

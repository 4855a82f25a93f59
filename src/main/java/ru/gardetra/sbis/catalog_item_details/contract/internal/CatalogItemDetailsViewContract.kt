package ru.gardetra.sbis.catalog_item_details.contract.internal

import android.os.Bundle

import androidx.annotation.StringRes

import java.math.BigDecimal

import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

/**
 * Contract between the details screen and its presenter. The view module builds the presenter with
 * a RouterProxy of CatalogItemDetailsRouter, not with the router itself. showLoadingError has two
 * overloads, one for ready text and one for a string resource id, so a message from the data
 * source and a local string reach the view the same way. parseSavedInstanceState takes the screen
 * parameters from a saved Bundle, and instanceUuid is writable so the presenter can be given the
 * fragment instance.
 */
interface CatalogItemDetailsViewContract {
    /**
     * Интерфейс с методами, которые должен реализовать presenter
     *
     * Класс, который реализует CatalogItemDetailsViewContract.Presenter, также должен реализовывать интерфейс BasePresenter<View>
     *
     * Класс, который реализует CatalogItemDetailsViewContract.Presenter, также должен реализовывать интерфейс RouterProxyPresenter<CatalogItemDetailsRouter>
     *
     * Класс, который реализует CatalogItemDetailsViewContract.Presenter, также должен реализовывать интерфейс FragmentResultDelegateContract.Presenter
     */
    interface Presenter :
        BasePresenter<View>, RouterProxyPresenter<CatalogItemDetailsRouter>,
        FragmentResultDelegateContract.Presenter {

        /**
         * Инстанс фрагмента
         */
        var instanceUuid: String

        /**
         * Ключ результата от списка модификаций
         */
        val modifierListFragmentResultKey: String

        /**
         * Обработка нажатия на "Назад"
         */
        fun onBackPressed(isAdded: Boolean = false)

        /**
         * Нажатие на кнопку корзины
         */
        fun onCartButtonClick()

        /**
         * Изменение количества каталожной позиции в корзине
         * @param changes - изменение
         */
        fun onCartCountChangerClick(changes: Int)

        /**
         * Получение данных о параметрах для отображения экрана из сохраненного состояния.
         */
        fun parseSavedInstanceState(state: Bundle)

        /**
         * Обработка нажатия на кнопку "Поделиться ссылкой"
         */
        fun shareLink()
    }

    /**
     * Интерфейс реализации представления.
     *
     * В нем же описывается какой интерфейс реализации представления должен устроить presenter.
     */
    interface View {

        /**
         * Получение данных для детальной информации о каталожной позиции
         * @param nomenclature каталожная позиция
         * @param isShareLinkAvailable разрешение на отображение кнопки "Поделиться ссылкой"
         */
        fun showCatalogNomenclatureData(nomenclature: Nomenclature, isShareLinkAvailable: Boolean)

        /**
         * Изменение цены для детальной информации о каталожной позиции
         * @param price - новая цена
         */
        fun changePrice(price: BigDecimal)

        /**
         * Получение кол-ва каталожной позиции в корзине
         * @param quantity - кол-во
         */
        fun changeQuantity(quantity: Int)

        /**
         * Управление видимостью кнопки корзины
         */
        fun setCartButtonVisible(isVisible: Boolean)

        /**
         * Установить иконку "Назад" для кнопки корзины
         */
        fun setBackIconForCartButton()

        /**
         * Отобразить состояние загрузки
         */
        fun showLoadingProcess(show: Boolean)

        /**
         * Отобразить ошибку загрузки
         */
        fun showLoadingError(messageText: String)

        /**
         * Отобразить ошибку загрузки
         */
        fun showLoadingError(@StringRes messageTextId: Int)

        /**
         * Отобразить ошибку о неверном наборе
         */
        fun showEmptyKitError()

        /**
         * Отобразить ошибку при создании позиции с модификаторами
         */
        fun showSelectingModifiersError(message: String)

        /**
         * Отобразить ошибку сети
         */
        fun showNetworkErrorMessage()

        /**
         * Отобразить информер недоступности сервиса
         */
        fun showServiceUnavailableErrorInformer()
    }
}

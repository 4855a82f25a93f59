package ru.gardetra.brands.company_chain_chooser.contract.internal

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserSavedInstateStateParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт панели выбора заведения сети.
 */
interface CompanyChainChooserViewContract {

    interface View : SabyClientsPaginationContract.View<BaseItem<Company>>, Content {

        /** Цвет текста заглушки списка. */
        @get:ColorInt
        val stubTextColor: Int

        /** Закрыть панель. */
        fun requestCloseContainer()

        /** Показать название выбранного города [name]. */
        fun changeCityName(name: String)

        /** Закрепить текущую высоту списка ([isFix]) или вернуть высоту по содержимому. */
        fun setFixCurrentListSize(isFix: Boolean)

        /** Сообщить об отсутствии сети. */
        fun showNetworkErrorMessage()

        /** Сообщить о недоступности сервиса. */
        fun showServiceUnavailableErrorInformer()
    }

    interface Presenter : SabyClientsPaginationContract.Presenter<View>, RouterProxyPresenter<CompanyChainChooserRouter> {

        /** Состояние экрана для сохранения. */
        val savedStateParams: CompanyChainChooserSavedInstateStateParams

        /** Восстановить состояние экрана [params]. */
        fun restoreSavedInstanceState(params: CompanyChainChooserSavedInstateStateParams)

        /** Выбрано заведение сети [company]. */
        fun chooseChainCompany(company: Company)

        /** Нажато название города. */
        fun onCityNameClick()

        /** Изменился текст поиска [query]. */
        fun onSearchQueryChanged(query: String)

        /** Получено местоположение пользователя [coordinates]. */
        fun onLocationUpdated(coordinates: Coordinates)

        /** Расстояние от пользователя до [coordinates], или null, пока местоположение неизвестно. */
        fun getDistance(coordinates: Coordinates): String?

        /** Заглушка списка с сообщением [msgResId], или null для заглушки по умолчанию. */
        fun getStubContent(@StringRes msgResId: Int): StubViewContent?
    }
}

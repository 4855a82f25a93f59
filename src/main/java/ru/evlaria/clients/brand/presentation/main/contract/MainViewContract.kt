package ru.evlaria.clients.brand.presentation.main.contract

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import java.util.UUID

import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.obnera.application.presentation.intent.SabyClientsIntentDataContract
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.model.CollapsedMenuSelectionType
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.BasicCompanyInfo
import ru.obnera.models.model.company_config.CompanyConfig
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

/**
 * MVP contract for the main screen. View shows tabs, progress and stubs. Presenter holds the
 * company state and navigates through MainRouter.
 */
interface MainViewContract {
    /**
     * The base contract is typed with NavigationTab, so intent data is resolved to a tab of this
     * screen.
     */
    interface View : SabyClientsIntentDataContract.View<NavigationTab> {
        /**
         * Значение по умолчанию для активной вкладки
         */
        var defaultNavTab: NavigationTab

        /**
         * Текущая вкладка для меню с вкладками каталога
         */
        var currentCatalogTab: NavigationTab?

        /**
         * Текущая вкладка для меню с вкладками покупок
         */
        var currentPurchasesTab: NavigationTab?

        fun initBottomNavigation()
        fun setLoadingProgressVisible(isVisible: Boolean)
        fun initSettingsButton()

        /**
         * Отобразить ошибку при отсутствии сети
         */
        fun showNetworkStub()

        /**
         * Отобразить ошибку отсутствия компании
         */
        fun showCompanyNotFoundStub()

        /**
         * Hides the stub shown by showNetworkStub or showCompanyNotFoundStub.
         */
        fun hideStub()

        /**
         * Отобразить данные для авто тестов
         *
         * @param companyName имя компании
         * @param uuidSpp uuid источника
         */
        fun setAutotestsData(companyName: String, uuidSpp: UUID)
    }

    /**
     * The presenter is also the router proxy for MainRouter and the fragment result delegate, so
     * navigation and child screen results both pass through it.
     */
    interface Presenter : BasePresenter<View>,
        RouterProxyPresenter<MainRouter>,
        SabyClientsIntentDataContract.Presenter<View, NavigationTab>,
        FragmentResultDelegateContract.Presenter {

        /**
         * Read-only in this contract, unlike the other company fields. updateIdSpp is the
         * contract's way to refresh the source identifier, and it runs its action only on success.
         */
        val sppUuid: UUID

        /**
         * Модель компании
         */
        var companyModel: Company

        /**
         * Параметры навигации при переходе в детали компании
         */
        var companyParams: CompanyDetailsParamBy?

        /**
         * Конфигурация компании
         */
        var config: CompanyConfig

        /**
         * Базовая информация по компании
         */
        var basicCompanyInfo: BasicCompanyInfo

        /**
         * Папка для меню каталога
         */
        var catalogFolder: CollapsedMenuSelectionType?

        /**
         * Параметры для настройки чата
         */
        var chatParams: CRMConsultationParams?

        /**
         * Параметры для меню чипсов каталога.
         */
        val chipsCatalogParams: ChipsMenuParams

        /**
         * Параметры для меню чипсов меню доставки.
         */
        val chipsDeliveryParams: ChipsMenuParams

        /**
         * Есть ли чат.
         */
        var hasChat: Boolean

        /**
         * Есть ли аккордеон
         */
        val hasAccordion: Boolean

        /**
         * Требуется ли инициализация нижней панели навигации
         */
        var initBottomNavigationAvailable: Boolean

        /**
         * Требуется ли пересоздать таб-менеджер при полной перезагрузке данных
         */
        var replaceTabsWhenReloadNeeded: Boolean

        /**
         * Перезагрузить данные
         */
        fun reloadData(intent: Intent, activity: FragmentActivity)

        /**
         * Обработать нажатие кнопки обновления.
         */
        fun onRefreshClick()

        /**
         * Текст компании для метрики
         */
        fun getMetricaCompanyText(): String

        /**
         * Отправить значение счётчика чата в большую кнопку
         */
        fun sendChatCounterEventToBigButton(counter: Int)

        /**
         * Показать экран настроек разработчика
         */
        fun showDebugSettingsFragment()

        /**
         * Пересоздать активность
         */
        fun recreateActivity()

        /**
         * Обновить идентификатор СПП и при успехе выполнить действие
         */
        fun updateIdSpp(actionOnSuccess: () -> Unit)

        /**
         * Отменить данные пуша для вкладки
         */
        fun cancelPushData(navTab: NavigationTab)
    }
}

package ru.obnera.application.presentation.intent

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.util.Queue
import java.util.UUID
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Контракт главного экрана приложения, разбирающего данные интентов (ссылки, пуши, автотесты)
 * и переключающего по ним вкладки навигации [NAVTAB].
 */
interface SabyClientsIntentDataContract {

    /**
     * Вью главного экрана с вкладками навигации.
     */
    interface View<NAVTAB : NavigationItem> {

        /** Выбранная вкладка. */
        var currentSelectedNavTab: NAVTAB?

        /** Вкладки, открыть которые можно только после авторизации. */
        var tabsRequiredAuthorization: List<NAVTAB>

        /** Выбрать вкладку [tab], и уже выбранную тоже: пересоздать ли её, решает экран ([force] - выбор после авторизации). */
        fun setSelectedNavTab(tab: NAVTAB, force: Boolean = false)

        /** Запомнить вкладку, выбранную автотестом. */
        fun setAutoTestsSelectedNavTab(tab: NAVTAB)

        /** Открыть ссылку, которую приложение не знает, в браузере. */
        fun openUnknownLinkInBrowser(url: String)

        /** Обработать новый интент. */
        fun executeOnNewIntent(intent: Intent)

        /** Показать вкладку. */
        fun showItem(tab: NAVTAB)

        /** Скрыть вкладку. */
        fun hideItem(tab: NAVTAB)
    }

    /**
     * Презентер, обрабатывающий данные интентов.
     */
    interface Presenter<VIEW : View<NAVTAB>, NAVTAB : NavigationItem> {

        /** Инициализирована ли панель навигации. */
        var isNavTabInitialized: Boolean

        /** Первый ли это запуск экрана. */
        var isInitialLaunch: Boolean

        /** Авторизован ли пользователь. */
        var isAuthorized: Boolean

        /** Действия, ждущие инициализации панели навигации. */
        val tabProcessingQueue: Queue<() -> Unit>

        /** Вкладка, выбор которой вызвал авторизацию. */
        var tabInvokedAuth: NAVTAB?

        fun attachDelegateView(view: VIEW)

        fun detachDelegateView()

        fun onStartIntent(activity: FragmentActivity)

        fun onNewIntent(intent: Intent, activity: FragmentActivity)

        /** Сменить стенд. */
        fun requestChangeHost(newHost: String)

        /** Выполнить действия, ждавшие инициализации панели навигации. */
        fun tabProcessingAction()

        /** Открыть сканер чека. */
        fun toReceiptScan(withEnterAnim: Boolean, strategy: ManualInputStrategy)

        /** Показать панель авторизации; после входа открыть [selectedTab] или [requiredScreenAfterLogin]. */
        fun requestAuthorizationPanel(
            selectedTab: NAVTAB? = null,
            requiredScreenAfterLogin: ScreenAfterLogin? = null
        )
    }

    /**
     * Экран, который открыть после авторизации.
     */
    sealed class ScreenAfterLogin {

        /** Сертификат. */
        data class Certificate(val certificateUuid: UUID, val certificateOwnerUuid: UUID) : ScreenAfterLogin()

        /** Список покупок с добавлением покупки по чеку. */
        data class PurchaseListWithReceipt(val receipt: String) : ScreenAfterLogin()
    }
}

package ru.obnera.company_details_host.contract.internal

import androidx.annotation.StringRes
import java.util.UUID
import ru.obnera.company_details_host.presentation.view.BaseCompanyDetailsHostSavedInstateStateParams
import ru.obnera.company_details_host.presentation.viewmodel.ReservationButton
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueues
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

/**
 * Контракт базового хоста деталей компании: шапка, кнопки заказа с корзинами, заглушка сети и
 * переходы из карточки.
 */
interface BaseCompanyDetailsHostViewContract {

    interface View : BaseCardView<Company, String>, AdjustResizeHelper.KeyboardEventListener {

        /** Светлая ([light]) или тёмная шапка и строка состояния. */
        fun setHeaderTheme(light: Boolean)

        /** Показать или скрыть заглушку отсутствия сети. */
        fun setNetworkStubVisible(isVisible: Boolean)

        /** Показать кнопки заказа [reservationButtons] компании [company]. */
        fun showButtons(reservationButtons: List<ReservationButton>, company: Company, orderButtonsEnabled: Boolean)

        /** Убрать прогресс с кнопок заказа. */
        fun removeReservationButtonProgressBar()

        /** Спросить, добавить ли приборы. */
        fun showCutleryConfirmDialog()

        /** Показать ошибку [message]. */
        fun showErrorMessageInformer(message: String)

        /** Показать ошибку отсутствия сети. */
        fun showNetworkErrorInformer()

        /** Показать ошибку [error] создания корзины в [className].[method] для компании [companyUuid]. */
        fun showInitCartError(error: Throwable, className: String, method: String, companyUuid: UUID)

        /** Показать ошибку загрузки с текстом [messageTextId]. */
        fun showLoadingError(@StringRes messageTextId: Int)
    }

    interface Presenter<VIEW : View, ROUTER> :
        LoadContentPresenter<VIEW>,
        RouterProxyPresenter<ROUTER>,
        FragmentResultDelegateContract.Presenter,
        CutleryDelegateContract.Presenter,
        CheckingDifferentQueues {

        /** Ключ результата реферальной карты. */
        val referralCardResultKey: String

        /** Ключ результата выбора сети. */
        val chainResultKey: String

        /** Ключ результата быстрой авторизации. */
        val fastAuthResultKey: String

        /** Ключ результата экрана "О компании". */
        val companyDetailsAboutResultKey: String

        /** Ключ результата карточки приборов. */
        val cutleryDetailsResultKey: String

        /** Нажата кнопка "Назад". */
        fun onButtonBackClick()

        /** Нажата кнопка обновления на заглушке сети. */
        fun onRefreshClick()

        /** Ответ [hasCutlery] на вопрос о приборах. */
        fun onCutleryDialogButtonClick(hasCutlery: Boolean)

        /** Нажата кнопка заказа [orderFlowType]. */
        fun onReservationButtonClick(orderFlowType: OrderFlowType)

        /** Нажата кнопка продолжения заказа [orderFlowType]; [hasServices] - в корзине что-то есть. */
        fun onProceedButtonClick(orderFlowType: OrderFlowType, hasServices: Boolean)

        /** Нажата кнопка корзины заказа [orderFlowType]. */
        fun onCartButtonCLick(orderFlowType: OrderFlowType)

        /** Нажаты бонусы. */
        fun onBonusesClick()

        /** Нажата дисконтная карта; [isRegistered] - клиент в программе. */
        fun processingDiscountCardClick(isRegistered: Boolean)

        /** Экран загружен. */
        fun onHideProgress()

        /** Состояние для сохранения. */
        fun getBaseSavedStateParams(): BaseCompanyDetailsHostSavedInstateStateParams

        /** Восстановить состояние [params]. */
        fun restoreBaseSavedInstanceState(params: BaseCompanyDetailsHostSavedInstateStateParams)

        /** Части шапки компании. */
        enum class HeaderComponents {
            BANNERS_VIEW_PAGER,
            LOGO_IMAGE,
            LOGO_ICON,
            INDICATOR
        }
    }
}

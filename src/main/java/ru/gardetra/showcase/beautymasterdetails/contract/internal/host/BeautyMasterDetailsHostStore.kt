/*
 * Declares the MVIKotlin store contract for the beauty master details host screen: the intents the
 * UI sends in, the state it renders, and the labels it receives as one-off events. State is a
 * Parcelable data class with a default for every field, so a fresh instance can be built with no
 * arguments and saved to and restored from a Bundle. Labels carry navigation, authorization and
 * error signals that the view handles once instead of reading them from State.
 */
package ru.gardetra.showcase.beautymasterdetails.contract.internal.host

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.showcase.beautymasterdetails.domain.model.TabType
import ru.gardetra.showcase.beautymasterdetails.presentation.adapter.FragmentsData
import java.util.UUID

/**
 * Binds the three nested types as the Intent, State and Label type parameters of the MVIKotlin
 * Store.
 */
internal interface BeautyMasterDetailsHostStore :
    Store<BeautyMasterDetailsHostStore.Intent, BeautyMasterDetailsHostStore.State, BeautyMasterDetailsHostStore.Label> {
    /**
     * Намерения экрана.
     */
    sealed interface Intent {

        /**
         * Carries the position of the tab the user picked. It is declared as var, so it can be
         * changed after the intent is created.
         */
        data class OnTabSelected(var position: Int) : Intent

        /**
         * Object intents carry no payload, so every click of the same kind is the same instance.
         */
        object OnFavoriteButtonClicked : Intent

        /**
         * The toolbar back button has its own intent, separate from the system back press.
         */
        object OnToolbarBackClicked : Intent

        object OnReservationButtonClick : Intent

        /**
         * System back press, separate from the toolbar back click above.
         */
        object OnBackPressed : Intent

        /**
         * Событие нажатия на кнопку корзины
         */
        object OnCartButtonClicked : Intent
    }

    /**
     * Состояние экрана.
     */
    @Parcelize
    data class State(
        val master: Queue = Queue.stub(),
        val isLoading: Boolean = true,
        val isFavoriteEnabled: Boolean = false,
        val isFavorite: Boolean = false,
        val masterName: String = "",
        val masterImage: String = "",
        val specialization: String = "",
        val previousTabPosition: Int = 0,
        val currentTabPosition: Int = 0,
        val footer: Pair<List<TabType>, Double?> = Pair(emptyList(),null),
        val reservationButtonOrderFlow: OrderFlowType = OrderFlowType.BEAUTY_SERVICE_BOOKING,
        val isReservationButtonProgressBarVisible: Boolean = false,
        val cart: Cart = Cart.stub(),
        val isReservatinButtonVisible: Boolean = true,
    ): Parcelable

    /**
     * Лейблы хранилища.
     */
    sealed interface Label {
        /**
         * Carries both the new and the previous tab position, mirroring currentTabPosition and
         * previousTabPosition in State.
         */
        data class NavigateToTab(
            val fragmentData: FragmentsData,
            val tabType: TabType,
            val tabPosition: Int,
            val previousTabPosition: Int,
        ) : Label

        /**
         * Distinct from InternalNavigateBack below, so the receiver can handle the two back
         * navigations differently.
         */
        object NavigateBack : Label

        /**
         * Лейбл внутренней навигации назад.
         */
        object InternalNavigateBack : Label

        /** Ошибка загрузки данных. */
        data class ShowLoadingError(val message: String) : Label

        /**
         * Навигация в корзину.
         */
        data class NavigateToCart(
            val companyUuid: UUID,
            val cartKeyUuid: UUID,
            val clientId: Int,
            val salePointId: Int,
            val cartParams: InitCartParams,
            val companyMetricsText: String
        ) : Label

        /**
         * Открытие флоу бронирования.
         */
        data class NavigateToOrderFlow(
            val orderFlowParams: OrderFlowParams
        ) : Label

        /**
         * Carries only the client id the authorization panel is requested for.
         */
        data class RequestAuthorizationPanel(
            val clientId: Int,
        ) : Label

        /**
         * Сигнализация о необходимости скрытия клавиатуры
         */
        object HideKeyboard : Label

        /**
         * Сигнализация о недоступности сервиса
         */
        object ShowServiceUnavailableError : Label

        /**
         * Сигнализация об отсутствии сети
         */
        object ShowNetworkError : Label
    }
}

package ru.obnera.design.helper.cutlery_delegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo

/**
 * Contract for adding cutlery to the delivery cart.
 */
interface CutleryDelegateContract {

    interface Presenter {
        /** Показать диалог покупки приборов */
        fun showCutleryAddingDialog()

        /**
         * Показать сообщение об ошибке
         * @param message сообщение
         *
         */
        fun showErrorMessageInformer(message: String)

        /** Метод нажатия на корзину */
        fun toDeliveryCart()

        /** Метод показа сообщения об ошибке сети */
        fun showNetworkErrorInformer()

        /**
         * Opens the details of the cutlery item described by paramBy.
         */
        fun toCutleryItemDetails(paramBy: CatalogDetailsBy)
    }

    /**
     * The feature flag is exposed as a BehaviorSubject, so a new subscriber receives the latest
     * value at once.
     */
    interface Delegate {

        /**
         * Handles a fragment result. Unlike the course delegate, it gets no request key or bundle.
         */
        fun onFragmentResult()

        /**
         * Обработать нажатие на корзину
         */
        fun onDeliveryCartButtonCLick()

        /**
         * Проверить обновления приборов для корзины
         */
        fun checkCutleryCartItem(cart: Cart)

        /**
         * Releases the delegate's data.
         */
        fun onDestroy()

        /**
         * Обработка клика на кнопку диалога приборов
         */
        fun onCutleryDialogButtonClick(addCutlery: Boolean, cartKeyUuid: UUID, salePointId: Int, cartId: UUID)

        /**
         * Функция Запроса флага подключение новой версии
         */
        fun isCutleryFeatureAvailableSubject(): BehaviorSubject<Boolean>
    }

    /**
     * addItem reports its result both through the callbacks and through the returned Completable.
     */
    interface Interactor {

        /** Функция Запроса флага подключение новой версии*/
        fun isNewCutleryFeatureAvailable(clientId: Int): Single<Boolean>

        /** Функция получение id приборов*/
        fun getCutleryId(companyUuid: UUID): Single<PositionId>

        /**
         * Подписка на обновление флага подключения новой версии
         * @see isNewCutleryFeatureAvailable
         */
        fun subscrbeNewCutleryFeatureAvailable(): Observable<SbisFeatureInfo>

        /** Добавить приборы в корзину */
        fun addItem(
            id: PositionId,
            cartId: UUID,
            actionOnDone: (FrameAddItemResult) -> Unit,
            actionOnError: (ErrorInfo) -> Unit
        ): Completable

        /**
         * Returns nothing, so the caller gets no completion or error signal from it.
         */
        fun createMenuController(
            clientId: Int,
            companyUuid: UUID
        )
    }
}

package ru.gardetra.showcase.appcommon.arch.router

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Общий контракт для применения роутинга в потоке заказа (бронирование, запись, доставка, забронировать стол,
 * предзаказ).
 */
interface OrderFlowContract {

    /**
     * Navigation entry point for the order flow; which of the flows is opened is decided by the
     * passed params alone.
     */
    interface Router {
        /**
         * Переход к нужному потоку.
         * @param params параметры для построения потока заказа.
         */
        fun toOrderFlow(params: OrderFlowParams)
    }

    /**
     * Prepares the cart before the flow starts; the Single emits the id of the created cart, or an
     * error if the item could not be added.
     */
    interface Interactor {
        /**
         * Запрос с инициализацией корзины и добавлением в неё позиции по заданным параметрам.
         * @param initParams параметры инициализации корзины.
         * @return Single c идентификатором корзины.
         */
        fun initCart(initParams: InitCartParams): Single<UUID>
    }

    /**
     * The order flow type is passed at click time, so one presenter serves all of the order flow
     * types.
     */
    interface Presenter {
        /**
         * Обработчик клика по кнопке "Забронировать/Записаться".
         *
         * @param orderFlowType тип потока заказа.
         */
        fun onReservationButtonClick(orderFlowType: OrderFlowType)
    }

    /**
     * removeReservationButtonProgressBar has an empty default, so views without a progress bar
     * need not override it; showInitCartError has no default and every view must implement it.
     */
    interface View {
        /** Убрать прогресс-бар у кнопки Забронировать/Записаться*/
        fun removeReservationButtonProgressBar() = Unit

        /**
         * Отобразить диалоговое окно для отправки ошибки, если не получилось добавить
         * позицию в корзину при инициализации.
         *
         * @param error ошибка, возникшая при инитите корзины.
         * @param className имя класса, в котором произошла проблема.
         * @param method метод, в котором произошла проблема.
         * @param companyUuid uuid точки, в которой пытались забронировать стол.
         * */
        fun showInitCartError(
            error: Throwable,
            className: String,
            method: String,
            companyUuid: UUID
        )
    }
}

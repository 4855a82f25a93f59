package ru.gardetra.obnera.gifts.contract.internal

import com.arkivanov.mvikotlin.core.store.Store

import java.util.ArrayList

import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.gardetra.obnera.gifts.GiftsPlugin
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Контракт MVI-архитектуры для модуля подарков.
 */
interface GiftsStore : Store<GiftsStore.Intent, GiftsStore.State, GiftsStore.Label> {

    /**
     * Модель исходных данных
     */
    data class State(val giftAction: GiftAction? = null,
                     val giftNomenclature: GiftNomenclature? = null)

    /**
     * Интенты - намерения действий пользователя
     */
    sealed interface Intent {
        /**
         * Отменяет выбор полученного набора подарков
         * @param isAdded Подарок добавлен или нет, если не добавлен, то отменяем
         */
        data class CancelGiftSelection(val isAdded: Boolean) : Intent

        /**
         * Подтверждаем добавление набора подарков
         */
        data class OnProceedButtonClick(val dataList: List<GiftNomenclature>) : Intent
    }

    /**
     * Отдельные события [Store]-a для [GiftsRouter].
     */
    sealed interface Label {

        /**
         * Each label applies itself to the router. Only AddGiftsAndClosePanel calls action; the
         * other labels never invoke it.
         */
        fun handle(router: GiftsRouter, action: () -> Unit)

        /**
         * Событие добавления списка подарков + закрытие окна выбора подарков
         */
        data class AddGiftsAndClosePanel(val list: ArrayList<GiftNomenclature>) : Label {

            override fun handle(router: GiftsRouter, action: () -> Unit) {
                // The result is set before action runs, so action always runs after the selected
                // gifts are handed to the router.
                router.setResult(list)
                action()
            }
        }

        /**
         * Событие открытия номенклатуры подарка
         */
        data class ToCatalogDetails(val paramBy: CatalogDetailsBy) : Label {

            /**
             * Only navigates; action is not called.
             */
            override fun handle(router: GiftsRouter, action: () -> Unit) = router.toCatalogItemDetails(paramBy)
        }

        /**
         * Событие показа информера
         */
        data class ShowInformer(val message: String) : Label {

            override fun handle(router: GiftsRouter, action: () -> Unit) {
                // Uses neither router nor action; the message is always shown as a FAILURE
                // informer.
                GiftsPlugin.globalInformerInterface.get()
                        .showGlobalInformer(InformerData(InformerType.FAILURE, message))
            }
        }

        /**
         * Событие показа ошибки сети
         */
        object ShowNetworkError : Label {
            /**
             * Shows the network error informer; router and action are unused.
             */
            override fun handle(router: GiftsRouter, action: () -> Unit) {
                GiftsPlugin.globalInformerInterface.get().showNetworkErrorInformer()
            }
        }
    }
}

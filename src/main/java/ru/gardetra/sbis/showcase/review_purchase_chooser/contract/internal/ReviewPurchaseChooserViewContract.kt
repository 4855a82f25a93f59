package ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal

import ru.obnera.models.model.Purchase
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Контракт формы выбора покупки для отзыва.
 */
internal interface ReviewPurchaseChooserViewContract {

    /** Список покупок. */
    interface View : SabyClientsPaginationContract.View<BaseItem<Any>>

    interface Presenter : SabyClientsPaginationContract.Presenter<View> {

        /** Прокси роутера, к которому экран подключает роутер. */
        fun getRouterProxy(): RouterProxy<ReviewPurchaseChooserRouter>

        /** Заглушка пустого списка покупок. */
        fun getStubContent(): StubViewContent

        /** Выбор покупки [data] на позиции [position]. */
        fun onItemClick(data: BaseItem<Purchase>, position: Int)
    }
}

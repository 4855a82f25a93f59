package ru.gardetra.sbis.business.receipt.view.panel

import java.util.UUID
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт панели позиции чека.
 */
interface ProductPanelContract {

    interface View : SelectionWindowContract.View {

        /** Показать строки панели: название, количество, цены, скидки и возвраты. */
        fun showData(content: List<Any>)

        /** Открыть карточку номенклатуры [nomenclatureUuid]. */
        fun openProductCard(nomenclatureUuid: UUID)
    }

    interface Presenter : SelectionWindowContract.Presenter<View> {

        /** Можно ли открывать карточку номенклатуры из шапки панели. */
        fun allowOpenNomenclature(canOpenNomenclature: Boolean)

        /** Шапка панели: код номенклатуры и её нажатие. */
        fun getHeaderModel(): HeaderProductVM

        /** Позиция, которую показывает панель. */
        fun setPurchase(purchase: Purchase)
    }
}

package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal

import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт панели выбора даты и времени чека.
 */
interface MultiPickerViewContract {

    interface View {

        /** Показать барабаны [items]. */
        fun showItems(items: List<MultiPickerDataItem>)

        /** Закрыть панель. */
        fun closeWindow()
    }

    interface Presenter : BasePresenter<View> {

        /** На барабане [index] выбрано значение [position]. */
        fun onValueChanged(index: Int, position: Int)

        /** Нажата кнопка подтверждения выбора. */
        fun onAcceptClick()
    }
}

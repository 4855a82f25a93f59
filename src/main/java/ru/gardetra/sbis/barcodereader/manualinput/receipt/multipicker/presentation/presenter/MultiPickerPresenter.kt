/*
 * Presenter of the date and time picker. It keeps its own copy of the columns and records each
 * wheel's new position. On confirmation it posts a copy of the columns to MultiPickerViewModel and
 * closes the view.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.presenter

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Держит позиции барабанов и по подтверждению отдаёт их в [viewModel].
 */
internal class MultiPickerPresenter(
    multiPickerList: ArrayList<MultiPickerDataItem>,
    private val viewModel: MultiPickerViewModel
) : MultiPickerViewContract.Presenter {

    /**
     * The copy leaves the caller's list unchanged while positions are edited.
     */
    private val items = ArrayList(multiPickerList)
    private var view: MultiPickerViewContract.View? = null

    override fun attachView(view: MultiPickerViewContract.View) {
        this.view = view
        // A view that attaches again gets the positions chosen so far, not the initial ones.
        view.showItems(items)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() = Unit

    override fun onValueChanged(index: Int, position: Int) {
        // index is the column's place in items, as the fragment's wheel listener passes it.
        items[index] = items[index].copy(selectedPosition = position)
    }

    override fun onAcceptClick() {
        // A fresh copy is posted, so later wheel changes do not alter the list an observer already
        // holds.
        viewModel.setMultiPickerDataItems(ArrayList(items))
        view?.closeWindow()
    }
}

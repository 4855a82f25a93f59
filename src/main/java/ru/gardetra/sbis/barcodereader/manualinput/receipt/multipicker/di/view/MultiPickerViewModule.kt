/*
 * Dagger module that turns the column list and view model bound on the component builder into the
 * picker's presenter.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.presenter.MultiPickerPresenter
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

@Module
class MultiPickerViewModule {

    /**
     * The method has no scope, so each request creates a fresh MultiPickerPresenter with its own
     * copy of the column list.
     */
    @Provides
    internal fun provideMultiPickerPresenter(
        multiPickerList: ArrayList<MultiPickerDataItem>,
        viewModel: MultiPickerViewModel
    ): MultiPickerViewContract.Presenter = MultiPickerPresenter(multiPickerList, viewModel)
}

/*
 * Dagger component that builds the presenter of the date and time picker. Its builder must be
 * given the Android component, the list of picker columns and the shared MultiPickerViewModel. The
 * module uses these three bound instances to create the presenter, which the fragment reads
 * through presenter.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Компонент панели выбора даты и времени чека.
 */
@Component(modules = [MultiPickerViewModule::class])
interface MultiPickerViewComponent {

    fun inject(fragment: MultiPickerFragment)

    /**
     * The provider has no scope, so each read returns a new presenter.
     */
    val presenter: MultiPickerViewContract.Presenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun multiPickerList(multiPickerList: ArrayList<MultiPickerDataItem>): Builder

        @BindsInstance
        fun viewModel(viewModel: MultiPickerViewModel): Builder

        fun build(): MultiPickerViewComponent
    }
}

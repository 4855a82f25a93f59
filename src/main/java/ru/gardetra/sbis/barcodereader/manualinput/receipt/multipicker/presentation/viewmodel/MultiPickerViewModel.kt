package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Выбор панели даты и времени, который читает экран ручного ввода чека.
 */
class MultiPickerViewModel : ViewModel() {

    private val multiPickerDataItems = MutableLiveData<ArrayList<MultiPickerDataItem>>()

    /** Барабаны с подтверждёнными позициями. */
    fun getMultiPickerDataItems(): LiveData<ArrayList<MultiPickerDataItem>> = multiPickerDataItems

    /** Подтвердить выбор [items]. */
    fun setMultiPickerDataItems(items: ArrayList<MultiPickerDataItem>) {
        multiPickerDataItems.value = items
    }
}

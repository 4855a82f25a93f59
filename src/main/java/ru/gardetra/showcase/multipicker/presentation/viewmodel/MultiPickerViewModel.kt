package ru.gardetra.showcase.multipicker.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.obnera.models.model.MultiPickerItem

/**
 * Состояние экрана мультипикера: барабаны и заголовок.
 */
internal class MultiPickerViewModel : ViewModel() {

    /** Барабаны пикера. */
    val pickerItems = MutableLiveData<List<MultiPickerItem>>()

    /** Заголовок панели; до первого значения показывается заголовок по умолчанию. */
    val header = MutableLiveData<String>()
}

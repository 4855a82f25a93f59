package ru.gardetra.sbis.design.gallery.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Фабрика, запрещающая создание ViewModel: допускается только поиск уже существующей. */
internal class FragmentLookupViewModelFactory : ViewModelProvider.Factory {

    /**
     * Throwing makes ViewModelProvider return only an existing model; callers treat the exception
     * as absence.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unexpected view model creation")
    }
}

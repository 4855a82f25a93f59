package ru.gardetra.sbis.design.gallery.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Фабрика, запрещающая создание ViewModel: допускается только поиск уже существующей. */
internal class ActivityLookupViewModelFactory : ViewModelProvider.Factory {

    /**
     * Same rule at the activity level: lookup only, never creation.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unexpected view model creation")
    }
}

/*
 * Supplies the ViewModelProvider with a files-tab view model built from the given tab.
 */
package ru.gardetra.sbis.design.picker_files_tab.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Фабрика для [PickerFilesTabFeature].
 *
 * @see PickerFilesTabFeature
 */
internal class PickerFilesTabFeatureViewModelFactory(
    private val tab: SbisFilesPickerTab.Files
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and casts unchecked, so a request for any other type fails.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PickerFilesTabFeature(tab) as T
}

/*
 * Builds the files-tab feature for a picker tab declaration, scoped to the given
 * ViewModelStoreOwner.
 */
package ru.gardetra.sbis.design.picker_files_tab.feature

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider

/**
 * Поставщик фичи вкладки файлов: отвечает только за [SbisFilesPickerTab.Files].
 */
internal class PickerFilesTabFeatureProvider : SbisFilesPickerTabFeatureProvider {

    /**
     * Any tab other than Files yields null.
     */
    override fun createTabFeature(storeOwner: ViewModelStoreOwner, tab: SbisFilesPickerTab): SbisFilesPickerTabFeature<*>? =
        (tab as? SbisFilesPickerTab.Files)?.let {
            // ViewModelProvider returns the instance already stored for this owner if there is
            // one. The factory, and so the tab passed here, is used only when that instance is
            // first created.
            ViewModelProvider(storeOwner, PickerFilesTabFeatureViewModelFactory(it))[PickerFilesTabFeature::class.java]
        }
}

/*
 * Builds the picker as a ViewModel in the owner's store, so repeated calls with the same owner
 * return the same SbisFilesPickerImpl instance for as long as that store lives.
 */
package ru.gardetra.sbis.design.files_picker.impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory

/**
 * Фабрика файлового пикера: один пикер на хранилище владельца.
 */
internal class SbisFilesPickerFactoryImpl : SbisFilesPickerFactory {

    override fun createSbisFilesPicker(viewModelStoreOwner: ViewModelStoreOwner): SbisFilesPicker =
        ViewModelProvider(viewModelStoreOwner)[SbisFilesPickerImpl::class.java]
}

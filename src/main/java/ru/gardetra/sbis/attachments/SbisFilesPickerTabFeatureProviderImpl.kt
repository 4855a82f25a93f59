/*
 * Turns a files picker tab into a tab feature. Only folder tabs are handled, and every other tab
 * type yields null.
 */
package ru.gardetra.sbis.attachments

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder.SbisFilesPickerFolderTabFeature
import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Поставщик фич вкладок файлового пикера модуля вложений: отвечает за [SbisFilesPickerFolderTab].
 *
 * @property fileLoaderInitializer инициализатор загрузчика файлов.
 * @property prepareAttachmentHelper подготовка просмотра загруженных файлов.
 */
internal class SbisFilesPickerTabFeatureProviderImpl(
    private val fileLoaderInitializer: FileLoaderInitializer,
    private val prepareAttachmentHelper: ViewerFacade.PrepareAttachmentHelper
) : SbisFilesPickerTabFeatureProvider {

    /**
     * A tab that is not a SbisFilesPickerFolderTab gives null. A folder tab gets a feature created
     * from storeOwner and that tab, so the feature's view models come from the store of the owner
     * the caller passes.
     */
    override fun createTabFeature(storeOwner: ViewModelStoreOwner, tab: SbisFilesPickerTab): SbisFilesPickerTabFeature<*>? =
        (tab as? SbisFilesPickerFolderTab)?.let { SbisFilesPickerFolderTabFeature.create(storeOwner, it) }
}

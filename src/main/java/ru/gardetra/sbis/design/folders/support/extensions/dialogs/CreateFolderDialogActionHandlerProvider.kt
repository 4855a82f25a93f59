package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandlerProvider

/**
 * Поставщик обработчика действий для диалога создания папки.
 *
 * @param folderId id папки, в которой будет происходить создание новой папки.
 * @param viewModelKey id [ViewModel]-а, который содержит [FoldersProvider] для создания папки.
 */

@Parcelize
internal class CreateFolderDialogActionHandlerProvider(
    private val folderId: String,
    private val viewModelKey: String?
) :
    AbstractFolderDialogActionHandlerProvider(folderId, viewModelKey) {

    override fun provideActionHandler(
        folderId: String,
        foldersProvider: FoldersProvider
    ): AbstractFolderDialogActionHandler {
        return CreateFolderDialogActionHandler(folderId, foldersProvider)
    }
}

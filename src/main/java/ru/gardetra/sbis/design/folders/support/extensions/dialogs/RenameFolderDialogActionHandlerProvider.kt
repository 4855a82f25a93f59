package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandlerProvider

/**
 * Поставщик обработчика действий для диалога переименования папки.
 *
 * @param folderId     id папки, которая будет переименована.
 * @param folderName   первоначальное имя папки, которое будет переименовано.
 * @param viewModelKey id [ViewModel]-а, который содержит [FoldersProvider] для переименования папки.
 * @param sameFolderErrorText текст ошибки, если новое имя совпадает с прежним.
 */

@Parcelize
internal class RenameFolderDialogActionHandlerProvider(
    private val folderId: String,
    private val folderName: String?,
    private val viewModelKey: String?,
    private val sameFolderErrorText: String
) :
    AbstractFolderDialogActionHandlerProvider(folderId, viewModelKey) {

    /**
     * folderName and sameFolderErrorText are not passed to the base class. This subclass therefore
     * keeps them as its own parcelled properties and hands them to every handler it builds, since
     * the same-name check depends on them.
     */
    override fun provideActionHandler(
        folderId: String,
        foldersProvider: FoldersProvider
    ): AbstractFolderDialogActionHandler {
        return RenameFolderDialogActionHandler(folderId, foldersProvider, folderName, sameFolderErrorText)
    }
}

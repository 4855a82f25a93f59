package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация обработчика действий для диалога переименования папки.
 *
 * @param folderId    id папки, которая будет переименована.
 * @param foldersProvider провайдер папок.
 */

internal class RenameFolderDialogActionHandler(
    folderId: String,
    foldersProvider: FoldersProvider,
    private val folderName: String?,
    private val sameFolderErrorText: String
) :
    AbstractFolderDialogActionHandler(folderId, foldersProvider) {

    /**
     * Null or blank input fails the same way as in creation, before any comparison with the old
     * name.
     */
    override fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result> {
        if (text.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("Rename dialog returned null text"))
        }
        // An exact match with folderName returns a failed Result with sameFolderErrorText and
        // skips the provider. The comparison uses the trimmed text, and a null folderName
        // never matches.
        return if (text.trim() == folderName) {
            Single.fromCallable { Result(success = false, errorText = sameFolderErrorText) }
        } else {
            foldersProvider.rename(folderId, text.trim())
        }
    }
}

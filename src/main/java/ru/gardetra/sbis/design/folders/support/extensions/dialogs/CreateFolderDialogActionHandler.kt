package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация обработчика действий для диалога создания папок.
 *
 * @param folderId    id папки, в которой будет происходить создание новой папки.
 * @param foldersProvider провайдер папок.
 */

internal class CreateFolderDialogActionHandler(
    folderId: String,
    foldersProvider: FoldersProvider
) :
    AbstractFolderDialogActionHandler(folderId, foldersProvider) {

    /**
     * Null or blank input returns an error Single, so the provider is never asked to create a
     * folder with an empty name. Otherwise the name is sent trimmed, e.g. "  Docs " becomes
     * "Docs".
     */
    override fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result> {
        if (text.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("Create dialog returned null text"))
        }
        return foldersProvider.create(folderId, text.trim())
    }

}

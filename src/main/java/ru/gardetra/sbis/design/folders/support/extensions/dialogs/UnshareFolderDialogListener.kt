package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogListener
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация обработчика действий для диалога прекращения общего доступа к папке.
 *
 * @param folderId     id папки, к которой прекращается доступ.
 * @param viewModelKey id [ViewModel]-а, который содержит [FoldersProvider] для прекращения общего доступа к папке.
 */

@Parcelize
internal class UnshareFolderDialogListener(
    private val folderId: String,
    private val viewModelKey: String?
) :
    AbstractFolderDialogListener(viewModelKey) {

    /**
     * The text argument is ignored because the confirmation dialog has no input. The result comes
     * directly from foldersProvider.unshare for the folderId captured at construction.
     */
    override fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result> {
        return foldersProvider.unshare(folderId)
    }
}

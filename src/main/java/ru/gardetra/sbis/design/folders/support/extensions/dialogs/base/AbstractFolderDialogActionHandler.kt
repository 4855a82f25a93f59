/*
 * Bridges the title editing panel's suspend confirmation callback to an Rx folder operation that a
 * subclass supplies. onTitleConfirmed passes the entered text and the stored FoldersProvider to
 * handleResult, suspends until the Single emits, and converts the Result: success becomes Success,
 * anything else becomes Error built from errorText.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Обработчик результата диалога изменения папки.
 * На основе результата обработки асинхронно вернет результат подтверждения диалога
 */
internal abstract class AbstractFolderDialogActionHandler(
    val folderId: String,
    private val foldersProvider: FoldersProvider
) : TitleEditingPanelActionHandler {

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        // If the Single fails, await rethrows, so the exception leaves onTitleConfirmed instead of
        // becoming an Error result.
        return handleResult(text, foldersProvider).await().mapToResult()
    }

    abstract fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result>

    private fun Result.mapToResult(): TextConfirmationResult {
        return when (success) {
            true -> TextConfirmationResult.Success
            else -> TextConfirmationResult.Error(errorText.createString())
        }
    }
}

package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * Провайдер обработчика [AbstractFolderDialogActionHandler], использующего [FoldersProvider] из вью модели
 *
 * @property folderId идентификатор папки, которая редактируется или создается
 * @property viewModelKey ключ вью модели, в которой хранится [FoldersProvider]
 */
internal abstract class AbstractFolderDialogActionHandlerProvider(
    private val folderId: String,
    private val viewModelKey: String?
) : TitleEditingPanelActionHandler.Provider {

    override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
        // The provider is looked up each time a handler is requested, starting from the panel
        // fragment's parents. It throws if no FoldersViewModel is found.
        val foldersProvider = resolveFoldersProvider(viewModelKey, environment.movablePanelFragment)
        return provideActionHandler(folderId, foldersProvider)
    }

    /**
     * Subclasses get an already resolved provider and only build the concrete handler.
     */
    abstract fun provideActionHandler(
        folderId: String,
        foldersProvider: FoldersProvider
    ): AbstractFolderDialogActionHandler
}

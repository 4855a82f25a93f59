package ru.gardetra.sbis.catalog_screens.presentation.folder.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Store for folder modification screen.
 */
interface CatalogFolderStore : Store<CatalogFolderStore.Intent, CatalogFolderStore.State, CatalogFolderStore.Label> {

    /**
     * Users action to [CatalogFolderStore].
     */
    sealed interface Intent {
        /** save data. */
        data object ClickSave : Intent

        /** close folder. */
        data object Close : Intent

        /** close folder without save. */
        data object CloseWoSave : Intent

        /** delete category. */
        data class DeleteCategory(val id: Long) : Intent

        /** add category. */
        data object ClickAddCategory : Intent

        /** change name. */
        data class ChangeName(val name: String) : Intent

        /** change description. */
        data class ChangeDescription(val description: String) : Intent

        /** categories selected. */
        data class SelectedCategories(val items: List<CategoryModel>) : Intent
    }

    /**
     * State of modification screen.
     *
     * @property isRunning store is created.
     * @property closeWoConfirm is close folder without confirmation.
     * @property wrongName check unacceptable characters in the name.
     * @property parentId id parent folder.
     * @property uuid id folder.
     * @property name name folder.
     * @property description description folder.
     * @property categories list category.
     */
    data class State(
        val isRunning: Boolean = true,
        val closeWoConfirm: Boolean = false,
        val wrongName: Boolean = false,
        val parentId: UUID?,
        val uuid: UUID? = null,
        val name: String? = null,
        val description: String? = null,
        val categories: List<CategoryModel>? = null
    )

    /**
     * Events and effects occurring in [CatalogFolderStore].
     */
    sealed interface Label {
        /** go back. */
        data object Back : Label

        /**
         * select categories.
         *
         * @property items selected uuid.
         */
        data class SelectCategories(val items: List<UUID>) : Label

        /**
         * alert.
         *
         * @property message text.
         */
        data class Alert(val message: SbisString) : Label

        /** wrong_name dialog. */
        data object WrongName : Label

        /** confirm save dialog. */
        data object ConfirmSave : Label

        /** no_network dialog. */
        data object NoNetwork : Label
    }
}

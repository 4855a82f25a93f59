/*
 * Turns each folder-store message into a new immutable State through copy, changing only the
 * fields that message concerns. Init sets the identifier, name and description and clears the
 * running flag. Saving, SaveFailed and SaveDone raise and lower isRunning around a save. Category
 * messages replace the list, or remove entries whose originalId matches; a null list stays null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import java.util.UUID

/** Редьюсер для управления состоянием [CatalogFolderStore]. */
internal class CatalogFolderReducer : Reducer<CatalogFolderStore.State, CatalogFolderReducer.Msg> {
    /**
     * The when is exhaustive over the sealed Msg, so a new message type will not compile until it
     * gets a branch here.
     */
    override fun CatalogFolderStore.State.reduce(msg: Msg): CatalogFolderStore.State = when (msg) {
        is Msg.Init -> copy(
            isRunning = false,
            uuid = msg.uuid,
            name = msg.name,
            description = msg.description
        )
        is Msg.NameChanged -> copy(name = msg.value)
        is Msg.DescriptionChanged -> copy(description = msg.value)
        // This reducer only ever sets wrongName to true; no branch resets it.
        Msg.WrongName -> copy(wrongName = true)
        Msg.Saving -> copy(isRunning = true)
        // A failed save leaves closeWoConfirm unchanged, so the screen still asks before closing.
        Msg.SaveFailed -> copy(isRunning = false)
        // A finished save clears the running flag and also lets the screen close without a
        // confirmation prompt.
        Msg.SaveDone -> copy(isRunning = false, closeWoConfirm = true)
        Msg.CloseWoConfirm -> copy(closeWoConfirm = true)
        is Msg.CategoriesChanged -> copy(categories = msg.items)
        is Msg.DeleteCategory -> copy(categories = categories?.filterNot { it.originalId == msg.id })
    }

    /** Внутренние сообщения для управления состоянием. */
    internal sealed interface Msg {
        /** Начальное состояние. */
        data class Init(val uuid: UUID?, val name: String?, val description: String?) : Msg

        /** Введено некорректное имя папки. */
        data object WrongName : Msg

        /** Поменять имя папки. */
        data class NameChanged(val value: String) : Msg

        /** Поменять описание папки. */
        data class DescriptionChanged(val value: String) : Msg

        /** Обновить категории. */
        data class CategoriesChanged(val items: List<CategoryModel>) : Msg

        /** Удалить категорию. */
        data class DeleteCategory(val id: Long) : Msg

        /** Началось сохранение папки. */
        data object Saving : Msg

        /** Не удалось сохранить папку. */
        data object SaveFailed : Msg

        /** Папка сохранена. */
        data object SaveDone : Msg

        /** Закрыть без подтверждения сохранения. */
        data object CloseWoConfirm : Msg
    }
}

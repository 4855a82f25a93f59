package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Интерфейс стора для экрана с быстрыми ответами.
 */
internal interface QuickReplyStore : Store<QuickReplyStore.Intent, QuickReplyStore.State, QuickReplyStore.Label> {

    /**
     * Интент из UI.
     */
    sealed interface Intent {

        /**
         * Ввод поискового запроса.
         *
         * @property query строка поиска.
         */
        data class EnterSearchQuery(val query: String) : Intent

        /**
         * Произошла ошибка при выполнении поиска.
         */
        data object SearchFailed : Intent

        /**
         * Клик на кнопке прикрепления или открепления папки.
         *
         * @property uuid          идентификатор папки.
         * @property isPinned если true - то открепление папки, false прикрепление папки.
         */
        data class OnPinClick(val uuid: UUID, val isPinned: Boolean) : Intent

        /**
         * Изменена папка, для фильтрации.
         *
         * @property folderTitle - заголовок текущей папки.
         * @property uuid - идентификатор текущей папки.
         */
        data class FolderChanged(val folderTitle: String, val uuid: UUID?) : Intent

        /**
         * Ничего не делать, так как все обработается внутри.
         */
        data object NoAction : Intent
    }

    /**
     * Стейт.
     *
     * @property searchText         поисковый запрос.
     * @property failedSearchQuery  неудачный поисковый запрос.
     * @property folderTitle        текущая папка(для фильтрации), отображается в хлебных крошках.
     */
    @Parcelize
    data class State(
        val searchText: String = "",
        val failedSearchQuery: String = "",
        val folderTitle: String = ""
    ) : Parcelable

    /**
     * Лейбл.
     */
    sealed interface Label

}

package ru.gardetra.sbis.communicator.declaration.conversation_info

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация о доступных типах вкладок
 *
 * @property showMembersTab       Показывать вкладку "Участники"
 * @property showDocumentsTab     Показывать вкладку "Документы"
 * @property showTasksTab         Показывать вкладку "Задачи"
 * @property showLinksTab         Показывать вкладку "Ссылки"
 */
@Parcelize
data class ConversationInformationTabsAvailability(
    val showMembersTab: Boolean = false,
    val showDocumentsTab: Boolean = false,
    val showTasksTab: Boolean = false,
    val showLinksTab: Boolean = false
) : Parcelable

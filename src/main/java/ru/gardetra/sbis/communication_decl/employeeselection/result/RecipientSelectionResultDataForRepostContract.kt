/*
 * Describes one repost recipient as it is shown in the recipient picker, as a person or a folder.
 */
package ru.gardetra.sbis.communication_decl.employeeselection.result

import java.util.UUID

/**
 * Получатель репоста, выбранный на экране выбора получателей.
 */
interface RecipientSelectionResultDataForRepostContract {
    val uuid: UUID
    val title: String
    val subtitle: String?
    val imageUrl: String?
    val isFolder: Boolean
    val employeeCount: Int
    val itemType: RecipientSelectionForRepostItemType
}

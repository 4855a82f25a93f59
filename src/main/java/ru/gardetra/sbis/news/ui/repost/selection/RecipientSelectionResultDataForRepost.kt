package ru.gardetra.sbis.news.ui.repost.selection

import java.util.UUID
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionForRepostItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract

/**
 * Получатель репоста, выбранный на экране выбора получателей: сотрудник или подразделение.
 */
data class RecipientSelectionResultDataForRepost(
    override val uuid: UUID,
    override val title: String,
    override val subtitle: String?,
    override val imageUrl: String?,
    override val isFolder: Boolean,
    override val employeeCount: Int,
    override val itemType: RecipientSelectionForRepostItemType
) : RecipientSelectionResultDataForRepostContract

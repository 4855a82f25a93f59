package ru.gardetra.sbis.message_panel.helper

import io.reactivex.functions.Function

import java.util.UUID

import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Класс, определяющий, указан ли входящий список получателей в качестве группы
 *
 * @param interactor интерактор, помогающий взаимодействовать со списками получателей (проверяет,
 * полный ли список входящих получателей принадлежит одной группе )
 */
internal class ConversationRecipientsChecker(
        private val interactor: MessagePanelRecipientsInteractor
) : Function<Pair<UUID?, List<RecipientItem>>, List<RecipientItem>> {

    /**
     * Проверить, указан ли список получателей в качестве группы
     *
     * @param conversationAndRecipients пара, состоящая из идентификатора канала в формате [UUID]
     * и списка получателей, указанных в качестве ручного добавления
     *
     * @return список получателей. Если это было действительно ручное добавление, то вернется
     * список получателей из [conversationAndRecipients]. Если этот список принадлежит существующей
     * группе, то вернется пустой список.
     */
    override fun apply(conversationAndRecipients: Pair<UUID?, List<RecipientItem>>): List<RecipientItem> {
        val (conversationUuid, recipients) = conversationAndRecipients
        // Without a conversation id there is no group to compare with, so the list is returned
        // unchanged.
        if (conversationUuid == null) {
            return recipients
        }
        // Departments are expanded into their members, so a group picked through departments can
        // still match the conversation members.
        return if (interactor.checkAllMembersSelected(conversationUuid, ArrayListExt.asArrayList(toUuidList(recipients)))) {
            // The whole conversation was selected, so no manual recipients are reported.
            emptyList()
        } else {
            recipients
        }
    }

    /**
     * Department members come first, then single persons, and duplicates are kept. For a
     * department with persons A and B plus person C, the result is [A, B, C]. A null list gives an
     * empty list.
     */
    private fun toUuidList(recipients: List<RecipientItem>?) = recipients
            ?.asSequence()
            ?.filterIsInstance<RecipientDepartmentItem>()
            ?.map { it.personModels.map { personModel -> personModel.uuid } }
            ?.toList()
            ?.flatten()
            .orEmpty() + recipients
            ?.asSequence()
            ?.filterIsInstance<RecipientPersonItem>()
            ?.map { it.uuid }
            ?.toList()
            .orEmpty()
}

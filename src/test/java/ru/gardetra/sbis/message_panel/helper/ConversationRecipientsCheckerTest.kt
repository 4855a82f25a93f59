/*
 * Runs ConversationRecipientsChecker against an interactor that reports all members selected only
 * for this conversation and exactly the set of three person ids. The checker takes a pair of a
 * conversation id and the picked recipients, and returns the recipients to keep. A department's
 * persons count toward the set, so a department plus a person can make up the whole conversation.
 */
package ru.gardetra.sbis.message_panel.helper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.profiles.generated.PersonModel

/** Recipients picked by hand count as none when they are the whole conversation; departments count by their members. */
class ConversationRecipientsCheckerTest {

    private val conversation = UUID.randomUUID()
    private val anna = UUID.randomUUID()
    private val ivan = UUID.randomUUID()
    private val olga = UUID.randomUUID()

    /** The conversation's members are Anna, Ivan and Olga. */
    private val checker = ConversationRecipientsChecker(object : MessagePanelRecipientsInteractor {
        // toSet ignores order and duplicates; any other conversation id gives false.
        override fun checkAllMembersSelected(conversationUuid: UUID, personUuids: ArrayList<UUID>) =
            conversationUuid == conversation && personUuids.toSet() == setOf(anna, ivan, olga)
    })

    /**
     * The department holds anna and ivan, so together with olga it covers the whole conversation.
     */
    private val department = RecipientDepartmentItem(UUID.randomUUID(), "Продажи", listOf(PersonModel(uuid = anna), PersonModel(uuid = ivan)))

    @Test
    fun `a department and a person that make up the conversation give no manual recipients, a part of it stays`() {
        val all = listOf<RecipientItem>(department, RecipientPersonItem(olga))
        // The department plus olga cover all three members, so no manual recipients remain.
        assertEquals(emptyList<RecipientItem>(), checker.apply(conversation to all))

        val some = listOf<RecipientItem>(department)
        // The department alone covers two of the three members, so the list is returned as given.
        assertEquals(some, checker.apply(conversation to some))
        // With no conversation id there is nothing to compare against, and the list is kept whole.
        assertEquals(all, checker.apply(null to all))
    }
}

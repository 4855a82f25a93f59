/*
 * Tests that the reassign comment view emits the comment typed when the button is clicked. The
 * binding is inflated in a started activity, and the view gets runBlocking's scope. Its events are
 * collected before any click, and after two ReassignClick events the comments are compared. The
 * second click, made with an empty field, must send "".
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmReassignCommentFragmentBinding
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.CrmReassignCommentView
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment.CrmReassignCommentViewImpl

/** The reassign comment: the reassign button sends the comment typed at that moment, an empty one when none was typed. */
@RunWith(RobolectricTestRunner::class)
class CrmReassignCommentViewTest {

    @After
    fun end() = JobStart.end()

    @Test
    fun `the reassign button sends the typed comment, and an empty comment when the field is empty`() = runBlocking {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val binding = CommunicatorCrmReassignCommentFragmentBinding.inflate(LayoutInflater.from(activity))
        val view = CrmReassignCommentViewImpl(binding, this)
        // UNDISPATCHED starts collecting immediately, before the clicks that follow, so neither
        // event is emitted with no collector. take(2) ends the collection after the second event,
        // and the cast fails on any other event type.
        val events = async(start = CoroutineStart.UNDISPATCHED) {
            view.events.take(2).toList().map { (it as CrmReassignCommentView.Event.ReassignClick).comment }
        }

        binding.crmReassignComment.setText("Клиент просит старшего")
        binding.crmReassignButton.performClick()
        binding.crmReassignComment.setText("")
        binding.crmReassignButton.performClick()

        assertEquals(listOf("Клиент просит старшего", ""), events.await())
    }
}

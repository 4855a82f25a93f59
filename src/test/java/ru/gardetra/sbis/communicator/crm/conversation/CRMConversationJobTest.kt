/*
 * Starts the main activity before each test and requires app init to end in InitCompleted. The
 * consultation and message-controller shadows then serve the chat's data from their
 * `consultations` and `messages` maps, which clearCloud empties after each test. openChat reaches
 * a chat the way the support list does: it builds the list host through the plugin's factory,
 * emits an open-conversation action and waits for the detail child fragment's view. The second
 * test instead creates the fragment through the CRMConversationPlugin factory and adds it
 * directly. Each wait goes through waitFor.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCreationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.ConversationSourceType
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.OpenConversationAction
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** The support chat's rules past the chats tab (SupportChatsJobTest): a chat bot button sends its answer, an operator's consultation without the client's contact fails. */
@RunWith(RobolectricTestRunner::class)
class CRMConversationJobTest {

    /**
     * One chat id keys both shadow maps and the open action, so the screen loads the data seeded
     * for it.
     */
    private val chatId = UUID.randomUUID()

    @Before
    fun startApp() {
        JobStart.build(MainActivity::class.java).setup()
        // Waits only until init leaves NotInitialized, then asserts InitCompleted, so a failed
        // init is reported here rather than as a later timeout.
        waitFor { EntryPointGuard.appInitializer.initStatus.value != InitStatus.NotInitialized }
        assertEquals(InitStatus.InitCompleted, EntryPointGuard.appInitializer.initStatus.value)
    }

    @After
    fun clearCloud() {
        JobStart.end()
        // The maps are reached through the shadow classes, not an instance, so data seeded in one
        // test would still be there for the next without clearing.
        ShadowConsultationServiceProxy.consultations.clear()
        ShadowMessageControllerProxy.messages.clear()
    }

    /**
     * Only the uuid, send time and one text item are set; every other field keeps its default.
     */
    private fun message(text: String, sent: Long) = Message(
        uuid = UUID.randomUUID(),
        timestampSent = sent,
        content = arrayListOf(MessageContentItem(text = text))
    )

    private fun openChat(): CRMConversationFragment {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // Uses the first API entry whose api is the channel-list factory class.
        val factory = SupportChannelListPlugin.api.first { it.api == SabyGetChannelListFragmentFactory::class.java }
            .get() as SabyGetChannelListFragmentFactory
        val list = factory.createSabyGetChatsListHostFragment(SabyGetOpenChatsParams()) as SupportChannelListDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // needBackButton is true. The action makes the list open chatId as a consultation in its
        // detail slot.
        list.viewModel.openConversationInDetail.tryEmit(OpenConversationAction(chatId, ConversationSourceType.Consultation, needBackButton = true))
        // Stays null until the detail slot holds a CRMConversationFragment.
        var conversation: CRMConversationFragment? = null
        waitFor {
            // as? gives null while the slot is empty or holds some other fragment, so the wait
            // keeps going.
            conversation = list.childFragmentManager.findFragmentById(R.id.communicator_support_channel_list_detail_fragment) as? CRMConversationFragment
            conversation?.view != null
        }
        // The !! is reached only after waitFor has seen a fragment with a view.
        return conversation!!
    }

    /** Texts of the message views that the message list shows, from the top of the screen down (oldest first). */
    private fun CRMConversationFragment.messageTexts(): List<String> {
        val list = requireView().findViewById<RecyclerView>(ru.gardetra.sbis.communicator.crm.conversation.R.id.communicator_crm_conversation_messages)!!
        // Only children the RecyclerView has laid out are counted. Sorting by top gives screen
        // order whatever order the children are kept in.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filterIsInstance<MessageView>()
            .sortedBy { it.top }
            .map { it.findViewById<TextView>(ru.gardetra.sbis.design.message_view.R.id.design_message_view_cloud_text)!!.text.toString() }
    }

    /**
     * The !! fails at once if the view lacks this id.
     */
    private fun CRMConversationFragment.text(id: Int): TextView = requireView().findViewById<TextView>(id)!!

    @Test
    fun `a chat bot button's answer goes to the chat as the user's reply to the bot's message`() {
        // A consultation exists for chatId, so the chat opens normally.
        ShadowConsultationServiceProxy.consultations[chatId] = ConsultationConversationData(id = chatId, title = "Кофейня")
        val botMessage = message("Заказ доставлен?", sent = 1_000L)
        ShadowMessageControllerProxy.messages[chatId] = mutableListOf(botMessage)
        val conversation = openChat()
        // Waits until the bot's message is on screen before pressing its button.
        waitFor { conversation.messageTexts().size == 1 }

        // The presenter is called directly with the bot message's uuid and the button's answer
        // "Да".
        conversation.presenter.onChatBotButtonClicked(botMessage.uuid, "Да")
        // The sent answer shows up as a second message in the shadow's list for the chat.
        waitFor { ShadowMessageControllerProxy.messages.getValue(chatId).size == 2 }

        val answer = ShadowMessageControllerProxy.messages.getValue(chatId).last()
        assertEquals("Да", answer.content.single().text)
        assertEquals(botMessage.uuid, answer.answeredMessage)
        assertTrue(answer.outgoing)
        // serviceObject holds JSON, and its "type" marks the message as coming from a chat bot
        // button.
        assertEquals("chatBotButton", JSONObject(answer.serviceObject).getString("type"))
    }

    @Test
    fun `creating an operator consultation without the client's contact fails and shows the loading error`() {
        // The chat holds one message but has no consultation entry, and the creation params carry
        // no client contact.
        ShadowMessageControllerProxy.messages[chatId] = mutableListOf(message("Чужое", sent = 1_000L))
        val factory = CRMConversationPlugin.api.first { it.api == CRMConversationFragmentFactory::class.java }
            .get() as CRMConversationFragmentFactory
        val conversation = factory.createCRMConversationFragment(
            CRMConsultationCreationParams(consultationCase = CRMConsultationCase.Operator(chatId))
        ) as CRMConversationFragment
        // The activity is built only after the fragment has been created, and the fragment is
        // added with commitNow.
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, conversation).commitNow()

        val stub = conversation.text(ru.gardetra.sbis.communicator.crm.conversation.R.id.communicator_crm_conversation_stub)
        // The expected text is the stub subtitle from the conversation module's resources.
        val error = conversation.getString(ru.gardetra.sbis.communicator.crm.conversation.R.string.communicator_crm_conversation_stub_subtitle)
        waitFor { stub.text.toString() == error }

        assertTrue(stub.isShown)
        // The seeded message must not be shown once creation has failed.
        assertTrue(conversation.messageTexts().isEmpty())
    }

    /**
     * Up to 600 rounds, each moving the looper clock by 20 ms and sleeping 100 ms, about 60 s in
     * all.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (attempt in 0 until 600) {
            // The clock moves on so that the screen's layout passes (the message list's) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(100)
        }
        // A final drain and assert, so a condition that never came true fails with "timed out"
        // instead of returning silently.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }
}

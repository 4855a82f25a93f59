/*
 * Runs whole user journeys through the app under Robolectric. Each test signs in and starts the
 * app for a configured company whose cloud lambda seeds the shadow consultation, message or
 * purchase stores. It then clicks real views, waits with awaitUntil and asserts on both the screen
 * and the shadow stores. The helpers read the chats list and the open conversation by view id, and
 * row() climbs from a text to its clickable row. The first test covers the chat tab, reading,
 * quoting, sending and attaching. The second starts a consultation from a purchase.
 */
package ru.gardetra.sbis.communicator_support_channel_list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.followStarted
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CompanyBlockSettings
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType
import ru.evlaria.clients.common.generated.CompanyWidgetSettings
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.OrderActionType
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.communicator.generated.Quote
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.communicator.crm.conversation.R as ConversationR
import ru.gardetra.sbis.design.message_view.R as MessageViewR
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.design.picker_files_tab.R as PickerR
import ru.gardetra.showcase.company_details_about.R as AboutR

/**
 * The chats job from the start: the CHAT tab, opened by the company card's chats button, lists the client's consultations
 * with the company (the unread one with a badge, on the tab and the button too), a tapped one opens with its messages, a
 * typed message is sent and shown, an empty one is not, back on the list its row shows the sent message unbadged, a file
 * picked in the device's storage is sent, shown and opens in the viewer, and a quote leads to the quoted message; a
 * purchase's chat link opens the company's chats, where a client without chats starts one.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatsJobTest {

    /**
     * Ids of the two seeded consultations. They are also the keys of their message lists in
     * ShadowMessageControllerProxy.messages.
     */
    private val delivery = UUID.randomUUID()
    private val booking = UUID.randomUUID()

    /** Signs out, closes the app and empties the cloud, so that no screen or data of this test reaches the next test. */
    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        // Runs whatever the sign-out and shutdown left queued on the main looper before the cloud
        // is reset.
        shadowOf(Looper.getMainLooper()).idle()
        JobStart.resetCloud()
    }

    /**
     * readByMe equals outgoing, so each incoming message counts as unread. The seeded data gives
     * one unread message per chat, and the badges show (2) in total. The sent values order the
     * messages in time.
     */
    private fun message(text: String, sent: Long, outgoing: Boolean = false) = Message(
        uuid = UUID.randomUUID(), timestampSent = sent, outgoing = outgoing, readByMe = outgoing,
        content = arrayListOf(MessageContentItem(text = text))
    )

    /** The row of the chats list that holds this view. */
    private fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** The texts of the message views that the open conversation shows. */
    private fun Started.messageTexts(): List<String> =
        (view(ConversationR.id.communicator_crm_conversation_messages) as? ViewGroup)?.views().orEmpty()
            .filter { it.id == MessageViewR.id.design_message_view_cloud_text }
            .map { (it as TextView).text.toString() }

    /** The chat names that the chats list shows, top down. */
    private fun Started.chatNames(): List<String> =
        (view(R.id.communicator_support_channel_list) as? ViewGroup)?.views().orEmpty()
            .filter { it.id == R.id.communicator_support_channel_list_chat_name }
            .map { (it as TextView).text.toString() }

    /** The last message and the unread badge (null: none) that the chats list's row of the chat [name] shows. */
    private fun Started.chatRow(name: String): Pair<String, String?> = text(name)!!.row().let { row ->
        row.findViewById<TextView>(R.id.communicator_support_channel_list_operator_message)!!.text.toString() to
            row.findViewById<TextView>(R.id.communicator_support_channel_list_counter)!!.takeIf { it.isShown }?.text?.toString()
    }

    @Test
    fun `the chat tab lists the consultations, opens one with its messages, sends a typed message but no empty one and a picked file, leads a quote to its message, and badges the unread one`() {
        JobStart.signIn()
        // MAIN, CHATS and PROFILE tabs, plus a big-buttons widget whose single block is set to
        // chats, which puts the chats button on the company card.
        val app = JobStart.start(BrandCompany(
            navigationModules = listOf(CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.CHATS, CompanyNavigationModuleType.PROFILE),
            widgets = listOf(CompanyWidgetType.BIG_BUTTONS),
            configDetails = { widgets.single().blockSettings = arrayListOf(CompanyBlockSettings(CompanyWidgetSettings.CHATS)) },
            cloud = { company ->
                val group = company.socialGroupUuid
                ShadowConsultationServiceProxy.consultations[delivery] = ConsultationConversationData(id = delivery, title = "Доставка", sourceId = group)
                ShadowConsultationServiceProxy.consultations[booking] = ConsultationConversationData(id = booking, title = "Бронь столика", sourceId = group)
                val answer = message("Уже везём", 2_000L)
                val quoting = message("Когда?", 2_500L, outgoing = true).apply {
                    // A quote item is inserted before the text of the outgoing "Когда?". It points
                    // at answer's uuid in the delivery chat, and this is the quote that is clicked
                    // later.
                    content.add(0, MessageContentItem(itemType = MessageContentItemType.QUOTE, quote = Quote(messageUuid = answer.uuid, dialogUuid = delivery), text = "Уже везём"))
                }
                ShadowMessageControllerProxy.messages[delivery] = mutableListOf(message("Где мой заказ?", 1_000L, outgoing = true), answer, quoting)
                ShadowMessageControllerProxy.messages[booking] = mutableListOf(message("Стол на 19:00 свободен", 3_000L))
            }
        ))

        val tabLabel = app.activity.getString(NavigationTab.CHAT.tabNavViewLabelId)
        val button = app.activity.getString(AboutR.string.company_details_about_big_button_title_chat)
        awaitUntil("the chat tab and the card's chats button with their unread badges") { app.text("$tabLabel (2)") != null && app.text("$button (2)") != null }
        app.text("$button (2)")!!.performClick()
        awaitUntil("the chat tab") { app.main.currentSelectedNavTab == NavigationTab.CHAT }
        awaitUntil("the consultations listed") { app.chatNames() == listOf("Бронь столика", "Доставка") }
        // Collects every shown counter in the window. Exactly two are expected, one per unread
        // chat.
        val counters = app.activity.window.decorView.views().filter { it.id == R.id.communicator_support_channel_list_counter && it.isShown }
        assertEquals(listOf("1", "1"), counters.map { (it as TextView).text.toString() })

        app.text("Доставка")!!.row().performClick()
        awaitUntil("the consultation's messages") { app.messageTexts().containsAll(listOf("Уже везём", "Когда?")) }
        // Opening delivery reads its one unread message, so the tab's total drops from (2) to (1).
        awaitUntil("the read chat's badge gone") { app.text("$tabLabel (1)") != null }
        (app.view(ConversationR.id.communicator_crm_conversation_messages) as ViewGroup).views().filterIsInstance<TextView>()
            .single { it.isShown && it.id == View.NO_ID && it.text.toString() == "Уже везём" }.performClick()
        // The click above was on the shown text view with no id that reads "Уже везём", which is
        // the quote. The conversation then holds only the quoted message and the one before it, so
        // "Когда?" is gone.
        awaitUntil("the messages from the quoted one on") { app.messageTexts().toSet() == setOf("Уже везём", "Где мой заказ?") }

        val panel = app.view(ConversationR.id.communicator_crm_conversation_message_panel) as EditText
        val send = app.view(ConversationR.id.message_panel_send_button_view)!!
        panel.setText("Спасибо!")
        send.performClick()
        // Both conditions are needed: the message shows in the list, and the panel has been
        // cleared.
        awaitUntil("the sent message shown") { "Спасибо!" in app.messageTexts() && panel.text.isEmpty() }
        // The sent message is appended to delivery's store. It has a single text item and is
        // outgoing.
        val sent = ShadowMessageControllerProxy.messages.getValue(delivery).last()
        assertEquals("Спасибо!", sent.content.single().text)
        assertTrue(sent.outgoing)

        // Whitespace alone is not sent. The store stays at 4 messages (3 seeded plus "Спасибо!"),
        // and the panel keeps the spaces.
        panel.setText("   ")
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, ShadowMessageControllerProxy.messages.getValue(delivery).size)
        assertEquals("   ", panel.text.toString())

        app.activity.onBackPressedDispatcher.onBackPressed()
        // Sending moves delivery to the top: its last message is now "Спасибо!" and it has no
        // badge, while booking keeps its unread "1".
        awaitUntil("the read chat's row with the sent message on top, no badge") { app.chatNames() == listOf("Доставка", "Бронь столика") && app.chatRow("Доставка") == ("Спасибо!" to null) }
        assertEquals("Стол на 19:00 свободен" to "1", app.chatRow("Бронь столика"))
        app.text("Доставка")!!.row().performClick()
        awaitUntil("the consultation again") { "Спасибо!" in app.messageTexts() }

        // A real file in the cache dir, so that its path can later be compared with the
        // attachment's localPath.
        val receipt = File(app.activity.cacheDir, "чек.pdf").apply { writeText("%PDF-1.4") }
        app.view(ConversationR.id.message_panel_attach_button_view)!!.performClick()
        awaitUntil("the files picker") { app.view(PickerR.id.pickerFilesTab_StorageFolderViewId) != null }
        app.view(PickerR.id.pickerFilesTab_StorageFolderViewId)!!.performClick()
        // Choosing the storage folder starts an ACTION_GET_CONTENT activity for result.
        // receiveResult below answers it with the file's Uri as if the user had picked it.
        awaitUntil("the device's storage") { shadowOf(app.activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT }
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        awaitUntil("the sent file shown") { app.text("чек.pdf") != null }
        // The file is sent as a message whose single content item holds the attachment. Its title
        // and extension join back to "чек.pdf", and it keeps the local path.
        val file = ShadowMessageControllerProxy.messages.getValue(delivery).last().content.single().attachment!!.fileInfoViewModel
        assertEquals("чек.pdf" to receipt.path, "${file.title}.${file.fileExtension}" to file.localPath)
        app.text("чек.pdf")!!.performClick()
        // Tapping the shown file starts the viewer slider activity.
        awaitUntil("the file's viewer") { shadowOf(app.activity).nextStartedActivity?.component?.className == ViewerSliderActivity::class.java.name }
    }

    @Test
    fun `a client without chats writes from a purchase's chat link (the company's empty chats), and a new consultation with the company opens and takes the message`() {
        JobStart.signIn()
        // The ORDERS tab is added to reach the purchase, and hasChat is set in the company
        // details. The seeded purchase offers a CHAT action and is tied to the company's uuid and
        // social group.
        val shop = JobStart.start(BrandCompany(
            navigationModules = listOf(CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.CHATS, CompanyNavigationModuleType.ORDERS, CompanyNavigationModuleType.PROFILE),
            details = { hasChat = true },
            cloud = { company ->
                val uuid = UUID.randomUUID()
                PurchaseCloud.add(Purchase(
                    uuid = uuid, date = Date(), combinedId = "sale-1", companyUuid = company.uuid, companyName = company.name, legalInfo = company.legalInfo,
                    socialGroupUuid = company.socialGroupUuid, sum = BigDecimal(450), itemNames = arrayListOf("Пельмени"), order = Order(saleId = 1, uuid = uuid),
                    actions = arrayListOf(OrderActionType.CHAT), isFullyDetailed = true, canShowSum = true, isCompanyPublished = true,
                ))
            }
        ))
        shop.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the purchase") { shop.text("Пельмени") != null }
        shop.text("Пельмени")!!.row().performClick()
        val chatIcon = shop.activity.getString(DesignR.string.design_mobile_icon_menu_messages)
        // Finds the chat button among the shown SbisButtons of the purchase details by its icon
        // string. It is null until the fragment shows one.
        fun chatButton() = shop.shown<PurchaseDetailsFragment>()?.view?.views()?.filterIsInstance<SbisButton>()?.firstOrNull { it.isShown && it.model.icon?.icon == chatIcon }
        awaitUntil("the purchase's chat button") { chatButton() != null }
        chatButton()!!.performClick()
        // From here the test works on the Started returned by followStarted, not on shop.
        val app = shop.followStarted()
        awaitUntil("the empty chats stub") { app.text(app.activity.getString(R.string.communicator_support_channel_list_no_data)) != null }

        // The client has no chats yet, so the fab creates a consultation. single() checks that
        // exactly one exists, tied to the company's social group.
        app.view(R.id.communicator_support_channel_list_fab)!!.performClick()
        awaitUntil("the new consultation") { app.view(ConversationR.id.communicator_crm_conversation_message_panel) != null }
        val consultation = ShadowConsultationServiceProxy.consultations.values.single()
        assertEquals(app.company!!.socialGroupUuid, consultation.sourceId)

        (app.view(ConversationR.id.communicator_crm_conversation_message_panel) as EditText).setText("Здравствуйте")
        app.view(ConversationR.id.message_panel_send_button_view)!!.performClick()
        awaitUntil("the message sent") { "Здравствуйте" in app.messageTexts() }
        // The new consultation's store holds exactly this one message, with a single text item.
        assertEquals("Здравствуйте", ShadowMessageControllerProxy.messages.getValue(consultation.id).single().content.single().text)
    }
}

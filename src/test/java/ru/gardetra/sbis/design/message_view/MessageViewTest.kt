/*
 * Checks the conversation message view: a text cloud's author, text and time, the greeting buttons
 * and the rate button handing their events to the handler registered for them, and the service
 * message text. It also checks how the list diff callback treats an edited message and reordered
 * greetings. messageView sets a pool from the components factory on each new view before any data
 * is given to it. Handlers are registered through setActionListener, whose config maps an event
 * class to its handler.
 */
package ru.gardetra.sbis.design.message_view

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.message_view.content.crm_views.greetings_view.GreetingButtonView
import android.text.SpannableString
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ServiceRateData
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.OnGreetingClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.OnRateRequestButtonClicked
import ru.gardetra.sbis.design.message_view.model.ServiceViewData
import ru.gardetra.sbis.design.message_view.model.CoreMessageDataImpl
import ru.gardetra.sbis.design.message_view.model.GreetingsViewData
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.model.TextCloudViewData
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.message_view.utils.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.utils.MessageViewListDiffCallback

/** The message view of a conversation list: it shows a message's cloud and hands its clicks on; the list diff keeps items by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun messageView() = MessageView(context).apply {
        // The pool is set right after construction, before the tests call setData.
        setMessageViewPool(MessageViewComponentsFactory().createMessageViewPool(context, null, BaseMessageResourceHolder(context)))
    }

    /**
     * The !! fails with a NullPointerException if the view does not contain the id.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!

    /**
     * Every cloud has the same author and time, so clouds differ only in uuid, text and direction.
     */
    private fun cloud(uuid: UUID, text: String, outgoing: Boolean = false) =
        TextCloudViewData(CoreMessageDataImpl(uuid, outgoing, "Анна Петрова", "12:30"), text)

    @Test
    fun `a message shows its author, text and time, and an outgoing one hides the author`() {
        val view = messageView()
        view.setData(cloud(UUID.randomUUID(), "Здравствуйте"))
        assertEquals("Анна Петрова", text(view, R.id.design_message_view_cloud_author).text.toString())
        assertEquals("Здравствуйте", text(view, R.id.design_message_view_cloud_text).text.toString())
        assertEquals("12:30", text(view, R.id.design_message_view_cloud_time).text.toString())

        // The same view is given new data; childCount 1 shows that the new cloud replaces the old
        // content and is not added beside it.
        view.setData(cloud(UUID.randomUUID(), "Спасибо", outgoing = true))
        assertEquals(1, view.childCount)
        // With outgoing = true, the author TextView stays in the tree but is GONE.
        assertEquals(View.GONE, text(view, R.id.design_message_view_cloud_author).visibility)
        assertEquals("Спасибо", text(view, R.id.design_message_view_cloud_text).text.toString())
    }

    @Test
    fun `a greeting button hands its greeting to the handler set for greeting clicks`() {
        val greetings = listOf(
            GreetingModel(UUID.randomUUID(), "Как оформить заказ?", false, null),
            GreetingModel(UUID.randomUUID(), "Где мой заказ?", false, null)
        )
        val clicked = mutableListOf<GreetingModel>()
        val view = messageView()
        // Registers a handler only for OnGreetingClicked; it records the greeting that the event
        // carries.
        view.setActionListener { config -> config[OnGreetingClicked::class] = { clicked += it.greeting } }
        view.setData(GreetingsViewData(greetings))

        val buttons = mutableListOf<View>()
        // Collects buttons depth-first in child index order, so buttons[1] is expected to be the
        // button for greetings[1].
        fun collect(v: View) {
            if (v is GreetingButtonView) buttons += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        assertEquals(2, buttons.size)
        buttons[1].performClick()
        // Clicking the second button records only the second greeting, which shows that each
        // button carries its own greeting.
        assertEquals(listOf(greetings[1]), clicked)
    }

    @Test
    fun `a service message that asks for a rate shows the rate button, which hands the rate type on`() {
        val rates = mutableListOf<OnRateRequestButtonClicked>()
        val view = messageView()
        view.setActionListener { config -> config[OnRateRequestButtonClicked::class] = { rates += it } }
        // The rate data asks for STARS with comments disabled; the click is expected to produce an
        // event carrying exactly those two values.
        view.setData(ServiceViewData(
            messageData = CoreMessageDataImpl(UUID.randomUUID()),
            text = SpannableString("Консультация завершена"),
            consultationIconType = null,
            rateServiceMessage = ServiceRateData(ConsultationRateType.STARS, disableComment = true),
            isOperator = false
        ))
        assertEquals("Консультация завершена", text(view, R.id.design_message_view_service_text).text.toString())
        view.findViewById<View>(R.id.design_message_view_rate_button)!!.performClick()
        assertEquals(listOf(OnRateRequestButtonClicked(ConsultationRateType.STARS, true)), rates)

        // This message has no rate data and comes from an operator, and for this data the rate
        // button is expected to be GONE.
        view.setData(ServiceViewData(
            messageData = CoreMessageDataImpl(UUID.randomUUID()),
            text = SpannableString("Оператор подключился"),
            consultationIconType = null,
            isOperator = true
        ))
        assertEquals(View.GONE, view.findViewById<View>(R.id.design_message_view_rate_button)!!.visibility)
    }

    @Test
    fun `the list diff changes an edited message in place, and greetings in another order are the same content`() {
        val uuid = UUID.randomUUID()
        val a = GreetingModel(UUID.randomUUID(), "a", false, null)
        val b = GreetingModel(UUID.randomUUID(), "b", false, null)
        // The cloud keeps its uuid while its text changes from "Привет" to "Привет!". The
        // greetings item gets the same two greetings in reverse order.
        val old = listOf<MessageViewData>(cloud(uuid, "Привет"), GreetingsViewData(listOf(a, b)))
        val new = listOf<MessageViewData>(cloud(uuid, "Привет!"), GreetingsViewData(listOf(b, a)))
        val events = mutableListOf<String>()
        // The callback records each reported update as a string, so the assert covers every
        // insert, remove, move and change.
        DiffUtil.calculateDiff(MessageViewListDiffCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { events += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change $position" }
        })
        // Only position 0 is reported as changed: the cloud is matched by its uuid but has new
        // content. The reordered greetings are treated as the same item with the same content, so
        // they produce no event.
        assertEquals(listOf("change 0"), events)
    }
}

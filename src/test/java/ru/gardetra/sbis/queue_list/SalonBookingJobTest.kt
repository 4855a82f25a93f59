package ru.gardetra.sbis.queue_list

import android.os.Looper
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.time.Duration
import ru.gardetra.sbis.design.buttons.SbisButton
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.allFragments
import androidx.fragment.app.Fragment
import ru.obnera.models.R as ModelsR
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import ru.obnera.company_details_host.presentation.view.queue_host.QueueListHostFragment
import ru.gardetra.showcase.company_details_about.R as AboutR
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.CompanyWidget
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.electronic.queue.mobile.generated.Image
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.gardetra.electronic.queue.mobile.generated.Queue
import ru.gardetra.electronic.queue.mobile.generated.QueueCalendars
import ru.gardetra.electronic.queue.mobile.generated.QueueCloud
import ru.gardetra.electronic.queue.mobile.generated.QueueType

/**
 * The salon's bookings from the start: the card's masters widget lists the salon's masters, "all" opens the whole
 * list, a master opens with its details, its booking button opens the order flow on the salon's services, and a
 * service taken goes on to the master's days (the specialist time screen over the cloud's calendar), with only its free
 * hours among their slots; a free hour tapped books it with the master in the cloud and leads to the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class SalonBookingJobTest {

    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        JobStart.resetCloud()
    }

    private fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test
    fun `the card lists the salon's masters, all of them open, a master's booking goes from a service to the master's days`() {
        JobStart.signIn()
        val app = JobStart.start(BrandCompany(
            type = CompanyType.SALON, name = "Локон",
            configDetails = { widgets = arrayListOf(CompanyWidget(CompanyWidgetType.QUEUES, heading = "Мастера")) },
            details = { availableOrderFlows = arrayListOf(OrderFlowType.BEAUTY_SERVICE_BOOKING) },
            cloud = { company ->
                (1..11).forEach { i ->
                    QueueCloud.queues += Queue(
                        id = i.toLong(), fullName = "Мастер$i Анна", lastName = "Мастер$i", firstName = "Анна",
                        position = "стилист", type = QueueType.PERSON, clientId = company.clientId!!.toLong(),
                        pointId = company.salePointId!!.toLong(), onlineBooking = true, quantumMinutes = 60,
                        rootFolder = "photos/$i", person = UUID.nameUUIDFromBytes("master$i".toByteArray())
                    )
                    QueueCalendars.hours[i.toLong()] = 10..20
                }
                QueueCloud.images["photos/1"] = listOf(Image("file:///m1-thumb.jpg", "file:///m1.jpg"))
                CatalogCloud.catalog(company.uuid).items += CatalogCloud.Item(101, "Стрижка", 1500.0)
                QueueCloud.services[1] = setOf(101L)
                (0 until QueueCalendars.HORIZON_DAYS).forEach { d ->
                    QueueCalendars.appointments += QueueCalendars.Appointment(UUID.randomUUID(), 1, at(d, 12), at(d, 13))
                }
            }
        ))

        awaitUntil("the masters widget") { app.text("Мастер1 Анна") != null }
        val widget = app.view(AboutR.id.company_details_about_queues_list) as RecyclerView
        assertEquals("ten masters and the button of all", 11, widget.adapter!!.itemCount)
        widget.scrollToPosition(10)
        awaitUntil("the button of all") { widget.findViewHolderForAdapterPosition(10) != null }
        widget.findViewHolderForAdapterPosition(10)!!.itemView.views().first { it.hasOnClickListeners() }.performClick()

        awaitUntil("all the masters") { app.fragment("QueueListFragment")?.list()?.adapter?.itemCount == 11 }
        val list = app.fragment("QueueListFragment")!!.list()!!
        list.scrollToPosition(10)
        awaitUntil("the last master") { list.text("Мастер11 Анна") != null }
        list.scrollToPosition(0)
        awaitUntil("the first master") { list.text("Мастер1 Анна") != null }
        list.text("Мастер1 Анна")!!.row().performClick()

        awaitUntil("the master's card") { app.fragment("BeautyMasterDetailsHostFragment")?.view?.text("Мастер1 Анна") != null }
        val card = app.fragment("BeautyMasterDetailsHostFragment")!!.requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.views().filterIsInstance<SbisButton>().first { it.isShown && it.model.title?.text?.toString() == app.activity.getString(ModelsR.string.models_order_flow_type_beauty_booking) }.performClick()
        awaitUntil("the order flow") { app.fragment("OrderFlowFragment") != null }
        awaitUntil("the services") { app.fragment("ChipsMenuFragment")?.view?.text("Стрижка") != null }
        app.fragment("ChipsMenuFragment")!!.requireView().text("Стрижка")!!.row().performClick()
        awaitUntil("the service's card") { app.fragment("CatalogItemDetailsFragment")?.view?.text("1 500 $") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the router drops a step within half a second of the last
        app.fragment("CatalogItemDetailsFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button)!!.performClick()
        awaitUntil("the card closes") { app.fragment("CatalogItemDetailsFragment") == null }
        val flow = app.fragment("OrderFlowFragment")!!.requireView()
        val proceed = app.activity.getString(ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text)
        awaitUntil("the proceed button") { flow.button(proceed) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        flow.button(proceed)!!.performClick()
        awaitUntil("the cart") { app.fragment("CartFragment") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.fragment("CartFragment")!!.requireView().findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_fragment_proceed_button)!!.performClick()
        awaitUntil("the master's days") { app.fragment("SpecialistTimeSelectionMviFragment")?.view?.shows(day(1)) == true }
        assertTrue("today is among them", app.fragment("SpecialistTimeSelectionMviFragment")!!.requireView().shows(day(0)))
        val slots = app.fragment("SpecialistTimeSelectionMviFragment")!!.requireView()
            .findViewById<ru.gardetra.sbis.crud3.ListComponentView>(ru.gardetra.sbis.specialist_time_selection.R.id.specialist_selection_schedule_list_view)!!.list
        awaitUntil("the days' slots laid out under the days") { slots.height > 0 && slots.childCount > 0 }
        val chips = slots.views().filter { it.isShown && it.javaClass.simpleName == "SpecialistScheduleView" }
            .flatMap { day -> ReflectionHelpers.getField<List<Pair<RectF, BookingScheduleItem>>>(day, "chipRects").map { day to it } }
        val hours = chips.map { it.second.second.startTime.hourOfDay }
        assertTrue("the master's free hours show", 11 in hours)
        assertFalse("the hour booked every day doesn't", 12 in hours)

        val (day, chip) = chips.first { it.second.second.startTime.toDate() == at(1, 11) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, chip.first.centerX(), chip.first.centerY(), 0))
        }
        awaitUntil("the payment screen with the chosen time and the service") {
            app.fragment("OrderFlowFragment")?.view?.let { it.text("11:00") != null && it.text("Стрижка") != null } == true
        }
        assertEquals("the slot is booked with the master in the cloud", 1, QueueCalendars.appointments.count { it.queueId == 1L && it.start == at(1, 11) })
    }

    private fun at(ahead: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, ahead); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun View.shows(text: String): Boolean = views().any { it.isShown && text in it.texts() }

    private fun day(ahead: Int): String =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, ahead) }.get(Calendar.DAY_OF_MONTH).toString()

    private fun View.button(title: String): SbisButton? =
        views().filterIsInstance<SbisButton>().firstOrNull { it.isShown && it.model.title?.text?.toString() == title }

    private fun Started.fragment(name: String): Fragment? =
        activity.supportFragmentManager.fragments.allFragments().lastOrNull { it.javaClass.simpleName == name && it.isVisible }

    private fun Fragment.list(): RecyclerView? = view?.views()?.filterIsInstance<RecyclerView>()?.firstOrNull { it.isShown }

    private fun View.text(text: String): View? = views().firstOrNull { it.isShown && it.texts().any { t -> text in t } }
}

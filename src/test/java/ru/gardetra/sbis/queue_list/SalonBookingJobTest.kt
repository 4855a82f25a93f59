/*
 * Drives the whole app under Robolectric through two salon booking journeys, from the company
 * card's masters widget to the payment screen, then checks the booked slot in the cloud objects.
 * Each test signs in and starts the app on salon(), which fills QueueCloud, QueueCalendars and the
 * catalog with eleven masters, two services and daily busy hours. Before every tap, the test waits
 * with awaitUntil for visible text. The small View and Started helpers find shown texts, buttons,
 * fragments and lists. serviceToTime carries the flow from a service to the schedule chips, and
 * tap touches one chip by its start time; dates come from at and day relative to today.
 */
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
 * The full list's booking goes the same way from a master tapped in the flow's list of masters.
 */
@RunWith(RobolectricTestRunner::class)
class SalonBookingJobTest {

    /**
     * Runs after each test, because both tests sign in and start the app and salon() adds queues,
     * hours, images, services and appointments to shared cloud objects that would otherwise leak
     * into the next test.
     */
    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        JobStart.resetCloud()
    }

    /**
     * Climbs from this view through its View parents, itself included, to the first one with a
     * click listener, because a found text usually sits inside the clickable row; throws
     * NoSuchElementException when nothing up to the root is clickable.
     */
    private fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test
    fun `the card lists the salon's masters, all of them open, a master's booking goes from a service to the master's days`() {
        JobStart.signIn()
        val app = JobStart.start(salon())

        // Waits for the first master's name anywhere in the app, so the widget's adapter is
        // already filled before it is read.
        awaitUntil("the masters widget") { app.text("Мастер1 Анна") != null }
        val widget = app.view(AboutR.id.company_details_about_queues_list) as RecyclerView
        // The salon has eleven masters, yet the widget is expected to hold eleven items in all:
        // ten masters plus the button that opens all of them, at position 10.
        assertEquals("ten masters and the button of all", 11, widget.adapter!!.itemCount)
        // A RecyclerView only has holders for laid-out positions, so position 10 is scrolled into
        // view and awaited before findViewHolderForAdapterPosition can return it.
        widget.scrollToPosition(10)
        awaitUntil("the button of all") { widget.findViewHolderForAdapterPosition(10) != null }
        // Clicks the first clickable view among the item's views, since the item view itself need
        // not carry the listener.
        widget.findViewHolderForAdapterPosition(10)!!.itemView.views().first { it.hasOnClickListeners() }.performClick()

        // The full list is expected to count eleven items, unlike the widget's ten masters plus
        // one button.
        awaitUntil("all the masters") { app.fragment("QueueListFragment")?.list()?.adapter?.itemCount == 11 }
        val list = app.fragment("QueueListFragment")!!.list()!!
        // Scrolling to the end and back proves the last master is reachable, then lays out the
        // first one's row again so its text can be found and tapped.
        list.scrollToPosition(10)
        awaitUntil("the last master") { list.text("Мастер11 Анна") != null }
        list.scrollToPosition(0)
        awaitUntil("the first master") { list.text("Мастер1 Анна") != null }
        list.text("Мастер1 Анна")!!.row().performClick()

        // Waits on the name inside the details fragment, not anywhere in the app, because the list
        // underneath still shows the same name.
        awaitUntil("the master's card") { app.fragment("BeautyMasterDetailsHostFragment")?.view?.text("Мастер1 Анна") != null }
        val card = app.fragment("BeautyMasterDetailsHostFragment")!!.requireView()
        // Advances the main looper's clock by a second before the next navigation step, for the
        // same router timing noted in serviceToTime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Matches the booking button by its shown title, resolved from the string resource the app
        // uses; first throws if no shown button has that title.
        card.views().filterIsInstance<SbisButton>().first { it.isShown && it.model.title?.text?.toString() == app.activity.getString(ModelsR.string.models_order_flow_type_beauty_booking) }.performClick()
        awaitUntil("the order flow") { app.fragment("OrderFlowFragment") != null }
        // Each chip comes paired with the day view that draws it, plus its rectangle and schedule
        // item.
        val chips = app.serviceToTime("Стрижка")
        val hours = chips.map { it.second.second.startTime.hourOfDay }
        // Master 1 works 10 to 20 and is booked 12 to 13 on every horizon day, so 11 must be
        // offered somewhere while 12 must be offered on no day.
        assertTrue("the master's free hours show", 11 in hours)
        assertFalse("the hour booked every day doesn't", 12 in hours)

        // Taps tomorrow's 11:00 chip, found by exact start time.
        chips.tap(at(1, 11))
        // Both texts must be present in the order flow at the same time.
        awaitUntil("the payment screen with the chosen time and the service") {
            app.fragment("OrderFlowFragment")?.view?.let { it.text("11:00") != null && it.text("Стрижка") != null } == true
        }
        // Exactly one appointment for queue 1 may start then; the seeded ones for queue 1 all
        // start at 12, so this one is the booking made by the tap.
        assertEquals("the slot is booked with the master in the cloud", 1, QueueCalendars.appointments.count { it.queueId == 1L && it.start == at(1, 11) })
    }

    @Test
    fun `the full list's booking takes the tapped master, then her service and her free time, to the payment screen`() {
        JobStart.signIn()
        val app = JobStart.start(salon())
        awaitUntil("the masters widget") { app.text("Мастер1 Анна") != null }
        val widget = app.view(AboutR.id.company_details_about_queues_list) as RecyclerView
        widget.scrollToPosition(10)
        awaitUntil("the button of all") { widget.findViewHolderForAdapterPosition(10) != null }
        widget.findViewHolderForAdapterPosition(10)!!.itemView.views().first { it.hasOnClickListeners() }.performClick()
        // The booking title is resolved once and used both to wait for the list host's shown
        // button and to press it.
        val booking = app.activity.getString(ModelsR.string.models_order_flow_type_beauty_booking)
        awaitUntil("the full list's booking") { app.fragment("QueueListHostFragment")?.view?.button(booking) != null }
        app.fragment("QueueListHostFragment")!!.requireView().button(booking)!!.performClick()

        // The flow opens on a list of masters first, shown inside the order flow fragment.
        awaitUntil("the flow's masters") { app.fragment("OrderFlowFragment")?.view?.text("Мастер1 Анна") != null }
        val masters = app.fragment("QueueListFragment")!!.list()!!
        // Scrolls further before searching, because only laid-out rows hold findable text.
        masters.scrollToPosition(6)
        awaitUntil("her in the flow's masters") { masters.text("Анна Волкова") != null }
        masters.text("Анна Волкова")!!.row().performClick()
        // The fifth master offers both catalog items, so seeing the second one confirms the
        // services are hers and not master 1's, who has only the first.
        awaitUntil("her services") { app.fragment("ChipsMenuFragment")?.view?.text("Укладка") != null }
        val chips = app.serviceToTime("Стрижка")
        // Queue 5 is booked 15 to 16 every day, so no chip two days ahead may start at 15:00.
        assertFalse("her busy hour isn't offered", chips.any { it.second.second.startTime.toDate() == at(2, 15) })
        // 17:00 two days ahead lies inside her 10 to 20 hours and clear of her daily busy hour.
        chips.tap(at(2, 17))
        // The price must appear as the flow shows the item's 1500.0; text() matches substrings, so
        // a longer label containing it also passes.
        awaitUntil("the payment screen with her, the service and its price") {
            app.fragment("OrderFlowFragment")?.view?.let { flow -> listOf("Анна Волкова", "Стрижка", "1 500").all { flow.text(it) != null } } == true
        }
        // Exactly one appointment may start at that time and it must be queue 5's; no seeded
        // appointment starts at 17:00.
        assertEquals("her slot is booked in the cloud", listOf(5L), QueueCalendars.appointments.filter { it.start == at(2, 17) }.map { it.queueId })
    }

    /** The salon's 11 masters (the 5th "Анна Волкова", serving "Стрижка" and "Укладка"), each busy at one hour every day. */
    private fun salon() = BrandCompany(
        type = CompanyType.SALON, name = "Локон",
        configDetails = { widgets = arrayListOf(CompanyWidget(CompanyWidgetType.QUEUES, heading = "Мастера")) },
        details = { availableOrderFlows = arrayListOf(OrderFlowType.BEAUTY_SERVICE_BOOKING) },
        cloud = { company ->
            (1..11).forEach { i ->
                val last = if (i == 5) "Волкова" else "Мастер$i"
                // Ids 1 to 11 are the queue ids later checked in QueueCalendars.appointments.
                // Every master is an online-bookable person queue with 60-minute slots, bound to
                // the started company's client and sale point. Its person UUID is derived from its
                // index, so it is the same on every run.
                QueueCloud.queues += Queue(
                    id = i.toLong(), fullName = if (i == 5) "Анна Волкова" else "$last Анна", lastName = last, firstName = "Анна",
                    position = "стилист", type = QueueType.PERSON, clientId = company.clientId!!.toLong(),
                    pointId = company.salePointId!!.toLong(), onlineBooking = true, quantumMinutes = 60,
                    rootFolder = "photos/$i", person = UUID.nameUUIDFromBytes("master$i".toByteArray())
                )
                // Every master's hours are 10 to 20. After the loop, only master 1 gets a photo
                // entry; master 1 serves item 101, and master 5 serves 101 and 102.
                QueueCalendars.hours[i.toLong()] = 10..20
            }
            QueueCloud.images["photos/1"] = listOf(Image("file:///m1-thumb.jpg", "file:///m1.jpg"))
            CatalogCloud.catalog(company.uuid).items += listOf(CatalogCloud.Item(101, "Стрижка", 1500.0), CatalogCloud.Item(102, "Укладка", 900.0))
            QueueCloud.services[1] = setOf(101L)
            QueueCloud.services[5] = setOf(101L, 102L)
            (0 until QueueCalendars.HORIZON_DAYS).forEach { d ->
                QueueCalendars.appointments += QueueCalendars.Appointment(UUID.randomUUID(), 1, at(d, 12), at(d, 13))
                // On every day from today up to the horizon, queue 1 is booked 12 to 13 (line
                // above) and queue 5 is booked 15 to 16, giving hours that must not be offered.
                QueueCalendars.appointments += QueueCalendars.Appointment(UUID.randomUUID(), 5, at(d, 15), at(d, 16))
            }
        }
    )

    /** From the flow's services: [service] into the cart, on through the cart to the master's days; the days' time chips. */
    private fun Started.serviceToTime(service: String): List<Pair<View, Pair<RectF, BookingScheduleItem>>> {
        // Waits inside the services menu fragment, so a matching text elsewhere does not count.
        awaitUntil("the services") { fragment("ChipsMenuFragment")?.view?.text(service) != null }
        fragment("ChipsMenuFragment")!!.requireView().text(service)!!.row().performClick()
        // The card is recognized by the formatted price of a 1500 item, so this helper expects a
        // service with that price.
        awaitUntil("the service's card") { fragment("CatalogItemDetailsFragment")?.view?.text("1 500 $") != null }
        val count = fragment("CatalogItemDetailsFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_title)!!
        // Waits until the counter on the cart button is shown with the single text "1", meaning
        // the card's first portion is counted, before leaving the card.
        awaitUntil("the card's own first portion on its cart button") { count.isShown && count.texts() == listOf("1") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the router drops a step within half a second of the last
        fragment("CatalogItemDetailsFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button)!!.performClick()
        awaitUntil("the card closes") { fragment("CatalogItemDetailsFragment") == null }
        val flow = fragment("OrderFlowFragment")!!.requireView()
        val proceed = activity.getString(ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text)
        awaitUntil("the proceed button") { flow.button(proceed) != null }
        // Another second on the looper clock before each further navigation click, for the router
        // timing noted above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        flow.button(proceed)!!.performClick()
        awaitUntil("the cart") { fragment("CartFragment") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment("CartFragment")!!.requireView().findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_fragment_proceed_button)!!.performClick()
        // Tomorrow's day-of-month number, shown as a whole text, marks the specialist time screen
        // as loaded; today's must show as well.
        awaitUntil("the master's days") { fragment("SpecialistTimeSelectionMviFragment")?.view?.shows(day(1)) == true }
        assertTrue("today is among them", fragment("SpecialistTimeSelectionMviFragment")!!.requireView().shows(day(0)))
        val slots = fragment("SpecialistTimeSelectionMviFragment")!!.requireView()
            .findViewById<ru.gardetra.sbis.crud3.ListComponentView>(ru.gardetra.sbis.specialist_time_selection.R.id.specialist_selection_schedule_list_view)!!.list
        // Chip rectangles come from layout, so the list must have a height and children before
        // they are read.
        awaitUntil("the days' slots laid out under the days") { slots.height > 0 && slots.childCount > 0 }
        // Reads the private chipRects list of every shown schedule day view by reflection and
        // pairs each chip with its own day view, so tap can touch the right view; the order
        // follows views().
        return slots.views().filter { it.isShown && it.javaClass.simpleName == "SpecialistScheduleView" }
            .flatMap { day -> ReflectionHelpers.getField<List<Pair<RectF, BookingScheduleItem>>>(day, "chipRects").map { day to it } }
    }

    /**
     * Picks the first chip starting exactly at time, throwing NoSuchElementException if none is
     * offered, then sends a down and an up event at its rectangle's centre to its day view.
     */
    private fun List<Pair<View, Pair<RectF, BookingScheduleItem>>>.tap(time: Date) {
        val (day, chip) = first { it.second.second.startTime.toDate() == time }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, chip.first.centerX(), chip.first.centerY(), 0))
        }
    }

    /**
     * Today shifted by ahead days, at hour:00:00.000 in the default time zone; for example, at(2,
     * 17) is the day after tomorrow at 17:00. The zeroed fields matter because Date equality
     * compares milliseconds.
     */
    private fun at(ahead: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, ahead); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Unlike text(), this needs a whole text equal to text, so looking for day "1" is not
     * satisfied by "11" or "21".
     */
    private fun View.shows(text: String): Boolean = views().any { it.isShown && text in it.texts() }

    /**
     * Only the day-of-month number, with no month; for example, "1" for tomorrow when today is the
     * 31st.
     */
    private fun day(ahead: Int): String =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, ahead) }.get(Calendar.DAY_OF_MONTH).toString()

    private fun View.button(title: String): SbisButton? =
        views().filterIsInstance<SbisButton>().firstOrNull { it.isShown && it.model.title?.text?.toString() == title }

    /**
     * Finds a visible fragment by class simple name among allFragments() of the activity's
     * fragments, takes the last match when several are visible, and returns null when none is.
     */
    private fun Started.fragment(name: String): Fragment? =
        activity.supportFragmentManager.fragments.allFragments().lastOrNull { it.javaClass.simpleName == name && it.isVisible }

    private fun Fragment.list(): RecyclerView? = view?.views()?.filterIsInstance<RecyclerView>()?.firstOrNull { it.isShown }

    /**
     * Substring match: returns the first shown view any of whose texts contains text.
     */
    private fun View.text(text: String): View? = views().firstOrNull { it.isShown && it.texts().any { t -> text in t } }
}

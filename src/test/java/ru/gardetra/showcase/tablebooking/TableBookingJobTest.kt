package ru.gardetra.showcase.tablebooking

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.time.Duration
import java.util.Calendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.deliverToMain
import ru.evlaria.clients.brand.application.JobStart.scan
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.CompanyAvailableServices
import ru.evlaria.clients.common.generated.Hall
import ru.evlaria.clients.common.generated.HallItem
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.TableBookings
import ru.evlaria.clients.common.generated.TableOrders
import ru.evlaria.clients.common.generated.TableQrInfo
import ru.evlaria.clients.common.generated.TableSale
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.obnera.models.R as ModelsR

/**
 * The restaurant's table booking from the start: the card's booking button opens the order flow on the hall that the
 * cloud holds, with its date, time and guests picker; at the time chosen a table booked then is busy, a free one is
 * booked with a pre-order for that time and those guests; a table's QR code opens the table's order.
 */
@RunWith(RobolectricTestRunner::class)
class TableBookingJobTest {

    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        JobStart.resetCloud()
    }

    /**
     * The next day at 12:00 for three guests, picked on the hall screen: the hall shows that time's tables (one booked then is
     * busy); a guest's pre-ordered dish goes with the booking: the table chosen is booked in the cloud before the payment
     * screen; when another guest took it meanwhile, the reservation's check refuses it as the booking goes on to payment,
     * the hall shows it busy, and another table is booked, in its hall, at that time, for three guests.
     */
    @Test
    fun `the hall at the picked time shows a booked table busy, a free one is booked and one taken meanwhile is refused`() {
        JobStart.signIn()
        // 12:00 of the schedule's second day (its first day begins the company's lead time, an hour, from now).
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 60); add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.time
        val app = JobStart.start(BrandCompany(
            configDetails = { orderButtonsEnabled = true },
            details = { availableOrderFlows = arrayListOf(OrderFlowType.RESTAURANT_TABLE_RESERVING) },
            cloud = { company ->
                TableBookings.halls[company.uuid] = listOf(Hall(
                    cloudId = 1, companyUuid = company.uuid, name = "Зал у окна", items = arrayListOf(
                        HallItem(cloudId = 11, name = "Стол 1", place = 4, active = true),
                        HallItem(cloudId = 12, name = "Стол 2", place = 4, active = true),
                        HallItem(cloudId = 13, name = "Стол 3", place = 4, active = true),
                        HallItem(cloudId = 14, name = "Колонна")
                    )
                ))
                TableBookings.bookings += TableBookings.Booking(UUID.randomUUID(), company.uuid, 1, 12, at, 2)
                CatalogCloud.catalog(company.uuid).items += CatalogCloud.Item(101, "Борщ", 250.0)
            }
        ))

        val book = app.activity.getString(ModelsR.string.models_order_flow_type_table_reserving)
        awaitUntil("the booking button") { app.button(app.activity.window.decorView, book) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.button(app.activity.window.decorView, book)!!.performClick()

        awaitUntil("the hall now, with the picker") { app.fragment("TableBookingFragment")?.view?.text("Стол 2")?.hasOnClickListeners() == true }
        app.pick(DateFormatUtils.format(at, DateFormatTemplate.DAY_WITH_SHORT_MONTH), "12:00", guests = 3)
        awaitUntil("the hall at that time") { app.fragment("TableBookingFragment")?.view?.text("Стол 2")?.hasOnClickListeners() == false }
        val flow = app.fragment("OrderFlowFragment")!!.requireView()
        assertEquals("the flow's date row", "12:00", flow.findViewById<TextView>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_hours_text_view)!!.text.toString())
        assertTrue("its guests", flow.findViewById<TextView>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_info_view)!!.text.startsWith("3 "))
        app.fragment("TableBookingFragment")!!.requireView().text("Стол 1")!!.performClick()
        TableBookings.bookings += TableBookings.Booking(UUID.randomUUID(), app.company!!.uuid, 1, 11, at, 2) // another guest's
        app.proceed()
        awaitUntil("the pre-order menu") { app.fragment("ChipsMenuFragment")?.view?.text("Борщ") != null && app.fragment("TableBookingFragment") == null }
        generateSequence(app.fragment("ChipsMenuFragment")!!.requireView().text("Борщ")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitUntil("the dish's card") { app.fragment("CatalogItemDetailsFragment")?.view?.text("250 $") != null }
        val count = app.fragment("CatalogItemDetailsFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_count_title)!!
        awaitUntil("the card's own first portion on its cart button") { count.isShown && count.texts() == listOf("1") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.fragment("CatalogItemDetailsFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button)!!.performClick()
        awaitUntil("the card closes") { app.fragment("CatalogItemDetailsFragment") == null }
        app.toPayment(11)
        app.proceed()
        awaitUntil("the refusal and the hall again") {
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Стол уже занят" && app.fragment("TableBookingFragment")?.view?.text("Стол 3") != null
        }
        assertFalse("the table taken meanwhile is busy", app.fragment("TableBookingFragment")!!.requireView().text("Стол 1")!!.hasOnClickListeners())

        app.fragment("TableBookingFragment")!!.requireView().text("Стол 3")!!.performClick()
        app.proceed()
        awaitUntil("the pre-order menu") { app.fragment("ChipsMenuFragment") != null && app.fragment("TableBookingFragment") == null }
        app.toPayment(13)
        app.proceed()
        awaitUntil("the payment") { app.fragment("LoyaltyPaymentFragment") != null }
        assertEquals("the booking in the cloud", listOf(12, 11, 13), TableBookings.bookings.map { it.tableId })
        val booked = TableBookings.bookings.last()
        assertEquals("its hall and guests", 1 to 3, booked.hallId to booked.guests)
        assertEquals("its time", DateFormatUtils.format(at, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME),
            DateFormatUtils.format(booked.start, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME))
    }

    /** On the hall's picker: [day], then (the day's times shown) [time] and [guests], done. */
    private fun Started.pick(day: String, time: String, guests: Int) {
        fun drums() = fragment("MultiPickerFragment")?.view?.views()?.filterIsInstance<NumberPicker>().orEmpty()
        awaitUntil("the date, time and guests picker") { drums().size == 3 }
        val times = drums()[1]
        if (drums()[0].spin(drums()[0].displayedValues.indexOf(day))) awaitUntil("the day's times") { drums()[1] !== times }
        drums()[1].spin(drums()[1].displayedValues.indexOf(time))
        drums()[2].spin(guests - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment("MultiPickerFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.showcase.multipicker.R.id.multi_picker_filter_button_panel_accept_button_id)!!.performClick()
    }

    /** A user's spin of the drum to [index]; whether it moved. */
    private fun NumberPicker.spin(index: Int): Boolean {
        val old = value
        value = index
        shadowOf(this).onValueChangeListener?.onValueChange(this, old, index)
        return old != index
    }

    /** From the pre-order menu through the cart to the payment screen, whose order (the booking) is then in the cloud; the agreement is taken. */
    private fun Started.toPayment(table: Int) {
        val menuProceed = activity.getString(ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text)
        awaitUntil("the menu's proceed button") { button(fragment("OrderFlowFragment")!!.requireView(), menuProceed) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button(fragment("OrderFlowFragment")!!.requireView(), menuProceed)!!.performClick()
        awaitUntil("the cart") { fragment("CartFragment") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment("CartFragment")!!.requireView().findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_fragment_proceed_button)!!.performClick()
        awaitUntil("the payment screen") { TableBookings.bookings.last().tableId == table && fragment("OrderFlowFragment")!!.requireView().text("250,00") != null }
        fragment("OrderFlowFragment")!!.requireView()
            .findViewById<View>(ru.gardetra.sbis.showcase.payment_settings.R.id.payment_settings_user_agreement_item_check_box)!!.performClick()
    }

    /** The flow's proceed button, after a user's pause (the flow's router takes one step a second). */
    private fun Started.proceed() {
        val button = fragment("OrderFlowFragment")!!.requireView().findViewById<android.view.ViewGroup>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_navigation_button)!!
        awaitUntil("the proceed button") { button.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.getChildAt(button.childCount - 1).performClick()
    }

    /**
     * A table's QR codes read by the card's QR reader: an order code (the cloud gives its table) opens the table's order
     * with its sale, and its call of the waiter reaches the cloud; a table's own link (company, hall and table in it)
     * opens that table's order.
     */
    @Test
    fun `a table's QR opens the table's order and calls the waiter`() {
        JobStart.signIn()
        val (qr, table) = UUID.randomUUID() to UUID.randomUUID()
        val app = JobStart.start(BrandCompany(qrButtonEnabled = true, cloud = { company ->
            fun code(tableId: Int, sum: Int) = TableOrders.Code(
                TableQrInfo(company.uuid, hallId = 1, tableId = tableId, openInApp = true),
                CompanyAvailableServices(order = true, waiter = true, pointId = company.salePointId, validCode = true),
                sales = mutableListOf(TableSale(id = tableId.toLong(), uuid = UUID.randomUUID(), totalPrice = BigDecimal(sum), toPay = BigDecimal(sum)))
            )
            TableOrders.codes[qr] = code(11, 1500)
            TableOrders.codes[table] = code(12, 700)
        }))
        JobStart.online()

        app.scan("https://acmeget.example/presto/$qr")
        app.deliverToMain()
        awaitUntil("the table's sale") { app.fragment("PrestoTableActionsFragment")?.view?.text("1 500,00 $") != null }
        val callWaiter = app.fragment("PrestoTableActionsFragment")!!.requireView()
            .findViewById<View>(ru.evlaria.clients.presto_table.R.id.presto_table_actions_call_waiter)!!
        awaitUntil("the call of the waiter") { callWaiter.isShown }
        callWaiter.performClick()
        awaitUntil("the waiter called to the table") { TableOrders.waiterCalls.any { it.first == qr } }

        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the card") { app.fragment("PrestoTableActionsFragment") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.scan("https://acmeget.example/table/$table?company_uuid=${app.company!!.uuid}&hall_id=1&table_id=12")
        app.deliverToMain()
        awaitUntil("the other table's sale") { app.fragment("PrestoTableActionsFragment")?.view?.text("700,00 $") != null }
    }

    private fun Started.fragment(name: String): Fragment? =
        activity.supportFragmentManager.fragments.allFragments().lastOrNull { it.javaClass.simpleName == name && it.isVisible }

    private fun Started.button(root: View, title: String): SbisButton? =
        root.views().filterIsInstance<SbisButton>().firstOrNull { it.isShown && it.model.title?.text?.toString() == title }

    private fun View.text(text: String): View? = views().firstOrNull { it.isShown && it.texts().any { t -> text == t } }
}

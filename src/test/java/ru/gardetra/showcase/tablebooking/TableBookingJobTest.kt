package ru.gardetra.showcase.tablebooking

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.time.Duration
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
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
import ru.evlaria.clients.common.generated.CompanyAvailableServices
import ru.evlaria.clients.common.generated.Hall
import ru.evlaria.clients.common.generated.HallItem
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.TableBookings
import ru.evlaria.clients.common.generated.TableOrders
import ru.evlaria.clients.common.generated.TableQrInfo
import ru.evlaria.clients.common.generated.TableSale
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.obnera.models.R as ModelsR

/**
 * The restaurant's table booking from the start: the card's booking button opens the order flow on the hall that the
 * cloud holds, a table booked at that time is busy, a free one is chosen and the flow goes on to the pre-order menu;
 * a table's QR code opens the table's order.
 */
@RunWith(RobolectricTestRunner::class)
class TableBookingJobTest {

    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        JobStart.resetCloud()
    }

    @Test
    fun `the hall shows its tables, a booked one busy, and a free one is chosen`() {
        JobStart.signIn()
        val app = JobStart.start(BrandCompany(
            configDetails = { orderButtonsEnabled = true },
            details = { availableOrderFlows = arrayListOf(OrderFlowType.RESTAURANT_TABLE_RESERVING) },
            cloud = { company ->
                TableBookings.halls[company.uuid] = listOf(Hall(
                    cloudId = 1, companyUuid = company.uuid, name = "Зал у окна", items = arrayListOf(
                        HallItem(cloudId = 11, name = "Стол 1", place = 4, active = true),
                        HallItem(cloudId = 12, name = "Стол 2", place = 4, active = true),
                        HallItem(cloudId = 13, name = "Колонна")
                    )
                ))
                TableBookings.bookings += TableBookings.Booking(UUID.randomUUID(), company.uuid, 1, 12, Date(), 2)
            }
        ))

        val book = app.activity.getString(ModelsR.string.models_order_flow_type_table_reserving)
        awaitUntil("the booking button") { app.button(app.activity.window.decorView, book) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.button(app.activity.window.decorView, book)!!.performClick()

        awaitUntil("the hall") { app.fragment("TableBookingFragment")?.view?.text("Стол 1") != null }
        val hall = app.fragment("TableBookingFragment")!!.requireView()
        assertFalse("the booked table can't be chosen", hall.text("Стол 2")!!.hasOnClickListeners())
        hall.text("Стол 1")!!.performClick()
        val flow = app.fragment("OrderFlowFragment")!!.requireView()
        val proceed = app.activity.getString(ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text)
        awaitUntil("the proceed button") { app.button(flow, proceed) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.button(flow, proceed)!!.performClick()
        awaitUntil("the pre-order menu") { app.fragment("ChipsMenuFragment") != null && app.fragment("TableBookingFragment") == null }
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

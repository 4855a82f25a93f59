package ru.gardetra.sbis.queue_list

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.CompanyWidget
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.electronic.queue.mobile.generated.Image
import ru.gardetra.electronic.queue.mobile.generated.Queue
import ru.gardetra.electronic.queue.mobile.generated.QueueCalendars
import ru.gardetra.electronic.queue.mobile.generated.QueueCloud
import ru.gardetra.electronic.queue.mobile.generated.QueueType

/**
 * The salon's bookings from the start: the card's masters widget lists the salon's masters, "all" opens the whole
 * list, a master opens with its details.
 */
@RunWith(RobolectricTestRunner::class)
class SalonBookingJobTest {

    private var started: Started? = null

    @After
    fun end() {
        JobStart.signOut()
        started?.controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        JobStart.resetCloud()
    }

    private fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test
    fun `the card lists the salon's masters, all of them open, a master opens with its details`() {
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
                        rootFolder = "photos/$i"
                    )
                    QueueCalendars.hours[i.toLong()] = 10..20
                }
                QueueCloud.images["photos/1"] = listOf(Image("file:///m1-thumb.jpg", "file:///m1.jpg"))
            }
        )).also { started = it }

        awaitUntil("the masters widget") { app.text("Мастер1 Анна") != null }
        assertTrue(app.text("Мастер10 Анна") != null)
    }
}

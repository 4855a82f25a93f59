/*
 * Checks the rows that the consultation list mapper from the plugin's Dagger component builds for
 * a consultation with a named author, an anonymous consultation and a separator. Each check maps
 * one value to an item, creates and binds its view holder inside a bare FrameLayout, and then
 * reads the texts of the requested TextViews. The dates come from today, so the expected labels
 * read "Сегодня в" followed by the hour and minute.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.communicator_support_consultation_list.di.SupportConsultationListPlugin
import ru.gardetra.sbis.consultations.generated.AuthorModel
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationListElementValue
import ru.gardetra.sbis.consultations.generated.ConsultationListSeparator
import ru.gardetra.sbis.consultations.generated.ConsultationModel

/** The support requests list's rows, from the mapper that its Dagger component makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportConsultationMapperTest {

    /**
     * The Robolectric application context serves both to create the mapper and to inflate the
     * rows.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * JUnit creates a new test instance for each test, so every test gets its own mapper.
     */
    private val mapper = SupportConsultationListPlugin.component.supportCConsultationMapperFactory.create(context)

    /** The texts that the row of [value] shows, by view id. */
    private fun rowTexts(value: ConsultationListElementValue, vararg ids: Int): List<String> {
        // Each call wraps the value with a fresh random id and the current date. The trailing
        // lambda is a no-op, so clicks on the row are not checked here.
        val item = mapper.map(ConsultationListElementModel(UUID.randomUUID(), Date(), value)) {}
        val holder = item.createItemViewHolder(FrameLayout(context))
        item.bindViewHolder(holder)
        // Returns the texts in the order of ids; the !! fails with a NullPointerException if the
        // row lacks one of the ids.
        return ids.map { holder.itemView.findViewById<TextView>(it)!!.text.toString() }
    }

    /**
     * Keeps today's date and the current seconds and sets only the hour and minute. For example,
     * today(9, 5) is today at 09:05, which the row shows as "Сегодня в 09:05".
     */
    private fun today(hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    @Test
    fun `a consultation shows its author, its subject and when its last message came`() {
        // createDate is the epoch and lastMsgDate is today. The expected "Сегодня в 09:05"
        // therefore shows that the row is dated by the last message, not by creation.
        val consultation = ConsultationModel(
            title = "Заказ не пришёл",
            author = AuthorModel(displayName = "Иван Петров"),
            createDate = Date(0L),
            lastMsgDate = today(9, 5)
        )
        assertEquals(
            listOf("Иван Петров", "Заказ не пришёл", "Сегодня в 09:05"),
            rowTexts(
                ConsultationListElementValue(consultation = consultation),
                R.id.communicator_support_consultation_list_person_text,
                R.id.communicator_support_consultation_list_channel_message,
                R.id.communicator_support_consultation_list_channel_message_date_sent
            )
        )
    }

    @Test
    fun `an anonymous request is titled by its subject and dated by its creation until a message comes`() {
        // There is no lastMsgDate and the author is anonymous. The person text field is expected
        // to show the title, and the date field is expected to show the creation time, 18:30.
        val consultation = ConsultationModel(title = "Возврат", author = AuthorModel(anonymous = true), createDate = today(18, 30))
        assertEquals(
            listOf("Возврат", "Сегодня в 18:30"),
            rowTexts(
                ConsultationListElementValue(consultation = consultation),
                R.id.communicator_support_consultation_list_person_text,
                R.id.communicator_support_consultation_list_channel_message_date_sent
            )
        )
    }

    @Test
    fun `a separator shows its text`() {
        // A value that carries only a separator yields a row whose separator TextView shows the
        // separator's text.
        assertEquals(
            listOf("Закрытые"),
            rowTexts(
                ConsultationListElementValue(separator = ConsultationListSeparator("Закрытые")),
                R.id.communicator_support_consultation_list_separator
            )
        )
    }
}

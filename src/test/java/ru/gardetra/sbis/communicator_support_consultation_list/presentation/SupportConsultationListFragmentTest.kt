/*
 * Checks that the support requests list fragment, built by the plugin's only feature, shows the
 * requests from the shadow consultation provider with the newest first. The test seeds the
 * shadow's static consultation list, attaches the fragment to an activity and idles the main
 * looper. It then collects the subject texts from the view tree in layout order. tearDown clears
 * the static list so that the seeded requests do not carry over into later tests.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.communicator_support_consultation_list.di.SupportConsultationListPlugin
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.consultations.generated.AuthorModel
import ru.gardetra.sbis.consultations.generated.ConsultationModel
import ru.gardetra.sbis.consultations.generated.ShadowConsultationCollectionProviderProxy

/** The support requests list that the plugin's feature makes shows the user's requests, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportConsultationListFragmentTest {

    @After
    fun tearDown() {
        JobStart.end()
        // The consultations list is static on the shadow, so without this clear the next test
        // would start with these two requests.
        ShadowConsultationCollectionProviderProxy.consultations.clear()
    }

    /**
     * Walks the tree depth-first in child index order, so the texts follow the on-screen order of
     * the rows. A matching view that is not a TextView makes the cast throw.
     */
    private fun texts(view: View, id: Int): List<String> =
        if (view.id == id) listOf((view as TextView).text.toString())
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it), id) } }.orEmpty()

    @Test
    fun `the support requests list shows the user's requests, newest first`() {
        // The requests are seeded oldest first, at createDate 1 000 ms and 2 000 ms. The expected
        // order, "Заказ не пришёл" before "Возврат", must therefore come from the fragment's
        // sorting and not from the seed order.
        ShadowConsultationCollectionProviderProxy.consultations += listOf(
            ConsultationModel(id = UUID.randomUUID(), title = "Возврат", author = AuthorModel(displayName = "Иван"), createDate = Date(1_000L)),
            ConsultationModel(id = UUID.randomUUID(), title = "Заказ не пришёл", author = AuthorModel(displayName = "Иван"), createDate = Date(2_000L))
        )
        // single() requires the plugin to expose exactly one api entry, and the cast requires that
        // entry to be the list fragment factory.
        val factory = SupportConsultationListPlugin.api.single().get() as SupportConsultationListFragmentFactory
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val fragment = factory.createSupportConsultationListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs the queued main-thread work, so the loaded rows are bound before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("Заказ не пришёл", "Возврат"),
            texts(fragment.requireView(), R.id.communicator_support_consultation_list_channel_message)
        )
    }
}

/*
 * Opens MarkedGroupChoiceFragment in a FragmentActivity built through JobStart and waits until the
 * panel's stub view is shown, which is the state expected when no group is offered. JobStart.end
 * runs after each test.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view_model

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedGroupChoiceFragment

/** The marked production group panel opens and, with no group to offer, shows its empty stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkedGroupViewModelTest {

    @After
    fun tearDown() {
        JobStart.end()
    }

    @Test
    fun `the marked group panel opens and shows the empty stub when no group is offered`() {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // Nothing in this test supplies groups, so the panel is expected to reach its empty state.
        val panel = MarkedGroupChoiceFragment.createFragment("marked-group", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()

        // The condition is rechecked through awaitUntil because the stub is not expected to appear
        // immediately after commitNow. isShown is true only when the stub and all of its parents
        // are visible and attached.
        JobStart.awaitUntil("the panel's empty stub") { panel.requireView().findViewById<View>(R.id.catalog_screens_stub_view)!!.isShown }
    }
}

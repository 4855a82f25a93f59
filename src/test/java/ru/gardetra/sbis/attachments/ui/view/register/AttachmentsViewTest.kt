/*
 * Tests that the attachments strip's height follows its visibility state: full for VISIBLE, the
 * view's partialHeight for PARTIALLY, and full again when shown. The view sits at wrap-content
 * height in a FrameLayout inside a real activity. The main looper is idled after each change so
 * layout finishes before the height is read.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart

/** The attachments strip: its height for each of its visibility states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsViewTest {

    @After
    fun end() = JobStart.end()

    @Test
    fun `a shown strip shrinks to the partial height and grows back`() {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val view = AttachmentsView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Full height is the DEFAULT mode's dimension resource, converted to pixels.
        val fullHeight = activity.resources.getDimensionPixelSize(AttachmentsViewMode.DEFAULT.size)

        // This setVisibility takes the view's own visibility enum, not a View constant.
        view.setVisibility(AttachmentsViewVisibility.VISIBLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fullHeight, view.height)

        view.setVisibility(AttachmentsViewVisibility.PARTIALLY)
        shadowOf(Looper.getMainLooper()).idle()
        // The partial height comes from the view itself, so the test does not fix its value.
        assertEquals(view.partialHeight, view.height)

        // Returning to VISIBLE shows that the shrink is undone, not only applied.
        view.setVisibility(AttachmentsViewVisibility.VISIBLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fullHeight, view.height)
    }
}

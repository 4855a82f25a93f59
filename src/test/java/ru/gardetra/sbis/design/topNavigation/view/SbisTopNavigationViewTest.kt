/*
 * Builds a top navigation view with one fixed search footer item and a 40px start padding. It then
 * lays the view out several times, with a layout request in between, and checks that the footer's
 * left edge stays at the padding rather than moving with each pass.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/** The top navigation lays out its footer below the header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbisTopNavigationViewTest {

    /**
     * Width is fixed at 1080 and height is capped at 1920; the view is then placed at whatever
     * size it measured.
     */
    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun `the footer stays at the start padding over repeated layouts`() {
        // Setting `footerItems` is what creates the footer; the `footer!!` below depends on it.
        val navigation = SbisTopNavigationView(RuntimeEnvironment.getApplication()).apply {
            footerItems = listOf(
                SbisTopNavigationFooterItem(
                    id = "search",
                    content = SbisTopNavigationFooterContent.SearchInput,
                    behavior = SbisTopNavigationFooterBehavior.FIXED
                )
            )
            // Relative start padding maps to the left edge in the default left-to-right layout,
            // hence the expected 40.
            setPaddingRelative(40, 0, 0, 0)
        }

        // Layout is repeated, and a new layout is requested, so that an offset added on every pass
        // would show up as a left edge other than 40.
        navigation.layOut()
        navigation.layOut()
        navigation.requestLayout()
        navigation.layOut()

        assertEquals(40, navigation.footer!!.left)
    }
}

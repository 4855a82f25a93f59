/*
 * Runs the period picker's reload delegate against a fake layout manager whose visible positions
 * are changed by hand, and records each page request the delegate sends to its dispatcher. Each
 * request is checked against the scroll direction and how near the visible items are to either
 * end.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The period picker loads the next or previous page when the scroll nears that end, one page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarReloadingDelegateTest {

    /**
     * Fake layout manager: the delegate reads only these three values, so moving `first` and
     * `last` stands in for a real scroll.
     */
    private class Layout(var first: Int, var last: Int, val count: Int) : LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        override fun findFirstVisibleItemPosition() = first
        override fun findLastVisibleItemPosition() = last
        override fun getItemCount() = count
    }

    @Test
    fun `pages load near the ends, in the scroll's direction, one at a time`() {
        // One entry per dispatched request: true for the next page, false for the previous one.
        val pages = mutableListOf<Boolean>()
        val layout = Layout(first = 50, last = 60, count = 100)
        val delegate = CalendarReloadingDelegate(layout, object : CalendarReloadingDispatcher {
            override fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?) { pages += isNextPage }
        })

        // With 50..60 visible out of 100, both ends are far beyond the 3-item distance, so neither
        // scroll direction asks for a page.
        delegate.reloadData(10, 3)
        delegate.reloadData(-10, 3)
        assertEquals(emptyList<Boolean>(), pages)

        layout.last = 97 // 3 items after the last visible one
        // A zero scroll has no direction, so being near the end is not enough to load.
        delegate.reloadData(0, 3)
        delegate.reloadData(10, 3)
        // The second forward scroll adds nothing: the first request is still loading until
        // `completeLoading` is called.
        delegate.reloadData(10, 3)
        assertEquals(listOf(true), pages)

        // Marks the page as loaded; without this the backward request below would be held back as
        // well.
        delegate.completeLoading()
        layout.first = 3
        delegate.reloadData(-10, 3)
        assertEquals(listOf(true, false), pages)
    }
}

/*
 * Checks that ToolbarBehavior does not keep a disposed search-query observer reachable and that it
 * still works afterwards. The test gives a top navigation view a single fixed footer item with
 * search input under TOP_NAVIGATION_FOOTER_SEARCH. It then subscribes and disposes at once, and
 * runs the garbage collector until a weak reference to the observer clears.
 */
package ru.obnera.design.view.news_host

import android.app.Application
import io.reactivex.observers.TestObserver
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/** The news search panel's behaviour over the top navigation's footer search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolbarBehaviorTest {

    /**
     * This is a separate function so that no local variable of the test method holds the
     * TestObserver; afterwards only the WeakReference points at it.
     */
    private fun subscribeAndDispose(behavior: ToolbarBehavior): TestObserver<String> =
        behavior.searchQueryChangedObservable().test().also { it.dispose() }

    @Test
    fun `a disposed search query subscription is let go by the search field`() {
        val navigation = SbisTopNavigationView(RuntimeEnvironment.getApplication()).apply {
            footerItems = listOf(
                SbisTopNavigationFooterItem(
                    id = TOP_NAVIGATION_FOOTER_SEARCH,
                    content = SbisTopNavigationFooterContent.SearchInput,
                    behavior = SbisTopNavigationFooterBehavior.FIXED
                )
            )
        }
        val behavior = ToolbarBehavior(navigation)
        val subscriber = WeakReference(subscribeAndDispose(behavior))

        // One System.gc call does not guarantee a collection, so the test tries up to ten rounds
        // with a short pause and stops working once the reference is clear.
        repeat(10) {
            if (subscriber.get() != null) {
                System.gc()
                Thread.sleep(50)
            }
        }

        assertNull(subscriber.get())
        // After the subscription is gone, the search field must still accept text and return it.
        behavior.setSearchText("кофе")
        assertEquals("кофе", behavior.getSearchText())
    }
}

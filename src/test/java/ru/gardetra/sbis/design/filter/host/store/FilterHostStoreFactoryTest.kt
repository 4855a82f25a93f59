/*
 * Checks that the filter host store's first label still reaches an observer that subscribes only
 * after the store has been created. The store is built with a fresh StateKeeperDispatcher, so it
 * has no saved state. Exactly one label, OpenInitScreen, is expected.
 */
package ru.gardetra.sbis.design.filter.host.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.filter.content.store.StoreFactoryProvider

/** The filter host's store: the screen that binds to it after its creation still gets the first filter screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterHostStoreFactoryTest {

    @Test
    fun `the first filter screen is opened for the view that subscribes after the store starts`() {
        val store = FilterHostStoreFactory(StoreFactoryProvider.provide()).create(StateKeeperDispatcher())

        val labels = mutableListOf<FilterHostStore.Label>()
        // The observer subscribes only after create has returned, so any label emitted during
        // creation must be held for it.
        store.labels(observer(onNext = { labels += it }))

        // single() fails if there are no labels or more than one.
        assertTrue(labels.single() is FilterHostStore.Label.OpenInitScreen)
    }
}

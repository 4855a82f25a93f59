/*
 * Forwards the left counter value from the store state to the counter view whenever it differs
 * from the previous render.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated value of left counter.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class LeftCounterValueRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Number? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.leftContentParams.leftCounterValue
        val oldValue = this.oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // toInt drops any fraction, e.g. 3.7 becomes 3; if counterView is null nothing is set,
            // but the value is still remembered.
            view.counterView?.setCounter(newValue.toInt())
        }
    }
}
